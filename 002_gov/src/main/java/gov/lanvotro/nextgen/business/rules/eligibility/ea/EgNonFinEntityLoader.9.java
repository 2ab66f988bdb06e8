package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.PersonPenalty;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import java.util.ArrayList;
import java.util.Date;

/**
 * Loads the non-financial penalty and sanction data held in dataBO for one individual, indvId,
 * into a Person. individualpenaltys is instance state replaced on each call, so one instance must
 * not run two loads at the same time.
 */
public class EgNonFinEntityLoader    {
    private EgDataBO dataBO;
    
    private long indvId;
    
    private ArrayList<PersonPenalty> individualpenaltys;

    /**
     * Collects penalties for indvId from three sources: ED individual penalties, ED/DC
     * disqualification penalties and DC IPV sanctions. The order of the steps below matters
     * because later steps are passed the arrays read earlier.
     */
    public void populateIndividualPenalty(Person person)throws Exception{
        EdIndvPenaltiesCargo[] indvPenalty = null;
        DcIndvIpvSanctionsCargo[] arrDcIndvIpvSanctionsCargo = null;

        // The list is rebuilt on every call, so penalties from an earlier call never carry over to
        // this person.
        individualpenaltys = new ArrayList<PersonPenalty>();

        // A missing map, or no entry for this individual, leaves the array null and that source is
        // skipped below.
        if (dataBO.getHmEdIndvPenalties() != null) {
            indvPenalty =
                    (EdIndvPenaltiesCargo[]) dataBO.getHmEdIndvPenalties().get(this.indvId);
        }
        if (dataBO.getHmDcIndvIpvSanctions() != null) {
            arrDcIndvIpvSanctionsCargo =
                    (DcIndvIpvSanctionsCargo[]) dataBO.getHmDcIndvIpvSanctions().get(this.indvId);
        }
        EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenaltiesCargo =
                (EdDcIndvDisqPenaltiesCargo[]) dataBO.getHmEDDcIndvDisqPenalties().get(this.indvId);

        // Populate domain object EdIndivPenalties
        if (indvPenalty != null) {
            populateEdIndvPenalties(person, arrEdDcIndvDisqPenaltiesCargo);
        }
        // populate ED_DC_INDV_DISQ_PENALTIES data into the person penalties
        if(arrEdDcIndvDisqPenaltiesCargo !=null){
            // The ED individual penalties are passed, possibly null, so that disqualification rows
            // matching them are not added a second time.
            populateEdDcIndvDisqPenlaties(arrEdDcIndvDisqPenaltiesCargo,indvPenalty, person);
        }

        if ((arrDcIndvIpvSanctionsCargo != null)) {
            /**
             * For program CD, set isIPVPenaltyExist4CCAP to true if an unexpired IPV sanction
             * exists (no sanction end date, or one on or after the last day of the EDM month)
             */
            if (dataBO.getProgramCode().equals("CD")) {
                for (DcIndvIpvSanctionsCargo dcIndvIpvSanctionsCargo : arrDcIndvIpvSanctionsCargo) {
                    // A missing end date counts as unexpired. Otherwise the end date is compared
                    // with the last day of the EDM month, so with an EDM in March an end date of
                    // March 31 still counts.
                    if ((dcIndvIpvSanctionsCargo.getSanctionEndDt() == null) || DateUtilities
                            .compareDatesGreaterThanEqualTo(dcIndvIpvSanctionsCargo
                                    .getSanctionEndDt(), DateUtilities.getLastDayOfMonth(dataBO
                                    .getEdm())).equals(EnumTypes.EnumYesNo.Y)) {
                        // The flag is only ever set to true here and never cleared, and the loop
                        // does not stop at the first match.
                        person.setIPVPenaltyExist4CCAP(true);
                    }
                }
            }

            // Receives the other two arrays, either of which may be null.
            populateDcIndvIpvSanction(arrDcIndvIpvSanctionsCargo, indvPenalty
                    , arrEdDcIndvDisqPenaltiesCargo);
        }

        // The list is set even when nothing was found, so the person always gets an empty list
        // rather than an older one.
        person.setPersonPenaltyList(individualpenaltys);
    }

    /**
     * Adds the ED/DC disqualification penalties of the current program that are not already
     * processed to the individual penalty list, and sets the related sanction data on the person.
     */
    private void populateEdDcIndvDisqPenlaties(EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenaltiesCargo,
                EdIndvPenaltiesCargo[] indvPenalty, Person person) throws Exception {
        EdDcIndvDisqPenaltiesCargo edDcIndvDisqPenaltiesCargo = null;
        boolean bEdIndvPntlyxists = false;
        int iEdIndvPnltyLnth = 0;

        // "program code + sequence number" keys of the penalties already added
        ArrayList progSeqList = new ArrayList();

        if (arrEdDcIndvDisqPenaltiesCargo != null) {
            int iEdDcIndvLength = arrEdDcIndvDisqPenaltiesCargo.length;
            String progSeqNum1;

            for (int i = 0; i < iEdDcIndvLength; i++) {
                bEdIndvPntlyxists = false;
                edDcIndvDisqPenaltiesCargo = null;
                edDcIndvDisqPenaltiesCargo = (EdDcIndvDisqPenaltiesCargo) arrEdDcIndvDisqPenaltiesCargo[i];

                progSeqNum1 = "";
                progSeqNum1 =
                        (arrEdDcIndvDisqPenaltiesCargo[i].getProgramCd() + (new Long(
                                arrEdDcIndvDisqPenaltiesCargo[i].getSeqNum())).toString());
                // Skips a row whose program code and sequence number were already added earlier in
                // this call. Only added rows are recorded, so a row that was filtered out does not
                // block a later row with the same key. The list is local, so duplicates are only
                // caught within one call.
                if (!((progSeqList.size() > 0) && progSeqList.contains(progSeqNum1))) {

                    // TFR group rows are never added here. A CHS row is kept only while open at
                    // the EDM: no end date, or an end date after the EDM and a begin date not
                    // after it. Rows of any other group are kept whatever their dates.
                    if (!(arrEdDcIndvDisqPenaltiesCargo[i].getPenDisGroupCd().equalsIgnoreCase(
                            "TFR"))) {
                        // CHS penalties only while open or active at the EDM; all other groups always
                        if ((arrEdDcIndvDisqPenaltiesCargo[i].getPenDisGroupCd().equalsIgnoreCase(
                                "CHS") && (edDcIndvDisqPenaltiesCargo.getPenDisEndDt() == null))
                                || (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisGroupCd()
                                        .equalsIgnoreCase("CHS")
                                        && (edDcIndvDisqPenaltiesCargo.getPenDisEndDt() != null)
                                        && DateComparisons.dateGTDateInTimestamp(
                                                edDcIndvDisqPenaltiesCargo.getPenDisEndDt(),
                                                dataBO.getEdm()) && !DateComparisons
                                        .dateGTDateInTimestamp(edDcIndvDisqPenaltiesCargo
                                                .getPenDisBeginDt(), dataBO.getEdm()))
                                || !(arrEdDcIndvDisqPenaltiesCargo[i].getPenDisGroupCd()
                                        .equalsIgnoreCase("CHS"))) {

                            // Only rows of the program being run are considered, compared without
                            // regard to case.
                            if (arrEdDcIndvDisqPenaltiesCargo[i].getProgramCd()
                                    .equalsIgnoreCase(dataBO.getProgramCode())) {

                                if (indvPenalty != null) {

                                    iEdIndvPnltyLnth = 0;
                                    iEdIndvPnltyLnth = indvPenalty.length;

                                    // The flag is reset before this loop, so an empty ED penalty
                                    // array runs no iterations and the row counts as new without
                                    // consulting compPrevProcpenalty; only a null array takes the
                                    // compPrevProcpenalty branch below. Inside the loop, a match
                                    // from isEdIndvAndEdDCIndvDisqPnltySame stops the search,
                                    // while a miss stores compPrevProcpenalty's result, called
                                    // with the same arguments each time.
                                    for (int m = 0; m < iEdIndvPnltyLnth; m++) {
                                        bEdIndvPntlyxists =
                                                isEdIndvAndEdDCIndvDisqPnltySame(indvPenalty[m],
                                                        arrEdDcIndvDisqPenaltiesCargo[i]);

                                        if (bEdIndvPntlyxists) {
                                            bEdIndvPntlyxists = true;
                                            break;
                                        } else {
                                            bEdIndvPntlyxists =
                                                    compPrevProcpenalty(
                                                            arrEdDcIndvDisqPenaltiesCargo[i],
                                                            indvPenalty);

                                        }
                                    }

                                } else {
                                    // find whether the penalty was already processed
                                    bEdIndvPntlyxists =
                                            compPrevProcpenalty(arrEdDcIndvDisqPenaltiesCargo[i],
                                                    indvPenalty);
                                }

                                if (!bEdIndvPntlyxists) {
                                    if (dataBO.getProgramCode()
                                            .equalsIgnoreCase(
                                                    arrEdDcIndvDisqPenaltiesCargo[i]
                                                            .getProgramCd())) {

                                        PersonPenalty individualpenalty = new PersonPenalty();

                                        individualpenalty
                                                .setPersonID(arrEdDcIndvDisqPenaltiesCargo[i]
                                                        .getIndvId());

                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisLevelNum() != null) {
                                            individualpenalty
                                                    .setPenDisLevelNum(arrEdDcIndvDisqPenaltiesCargo[i]
                                                            .getPenDisLevelNum());
                                        }

                                        // The indicator starts as "U" and becomes "V" only in the
                                        // branches below that set a real end date.
                                        individualpenalty.setSourceOfData("ED");
                                        individualpenalty.setDiIndicator("U");
                                        // sanction decision date and non-cooperation reason
                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getReasonForNonCoop() != null) {
                                            individualpenalty
                                                    .setReasonForNonCoop(arrEdDcIndvDisqPenaltiesCargo[i]
                                                            .getReasonForNonCoop());
                                        }
                                        // Copies into a new Date so the penalty does not share a
                                        // mutable date object with the cargo row.
                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getEffBeginDt() != null) {
                                            individualpenalty
                                                    .setSanctionDecisionDate(new java.util.Date(
                                                            arrEdDcIndvDisqPenaltiesCargo[i]
                                                                    .getEffBeginDt().getTime()));
                                        }

                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisInd() != null
                                                && !arrEdDcIndvDisqPenaltiesCargo[i].getPenDisInd()
                                                        .isEmpty()) {
                                            individualpenalty
                                                    .setPendIsIndicator(String
                                                            .valueOf(arrEdDcIndvDisqPenaltiesCargo[i]
                                                                    .getPenDisInd()));
                                        }
                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getProgramCd() != null) {
                                            // The code is upper-cased and trimmed before the enum
                                            // lookup. A code that names no EnumProgram constant
                                            // makes valueOf throw IllegalArgumentException out of
                                            // this method.
                                            individualpenalty
                                                    .setProgramCode(EnumTypes.EnumProgram
                                                            .valueOf(arrEdDcIndvDisqPenaltiesCargo[i]
                                                                    .getProgramCd().toUpperCase()
                                                                    .trim()));
                                        }
                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisGroupCd() != null) {
                                            individualpenalty
                                                    .setPendIsGroupCode(arrEdDcIndvDisqPenaltiesCargo[i]
                                                            .getPenDisGroupCd().toUpperCase().trim());
                                        }
                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisTypeCd() != null) {
                                            individualpenalty
                                                    .setSanctionTypeCode(arrEdDcIndvDisqPenaltiesCargo[i]
                                                            .getPenDisTypeCd().toUpperCase().trim());
                                        }
                                        // levels above 4 are capped at 4
                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisLevelNum() != null) {
                                            if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisLevelNum()
                                                    .intValue() > 4) {
                                                individualpenalty
                                                        .setSanctionLevelCode(EnumTypes.EnumIPVLevel._4);
                                            } else if (arrEdDcIndvDisqPenaltiesCargo[i]
                                                    .getPenDisLevelNum().intValue() > 0) {
                                                individualpenalty
                                                        .setSanctionLevelCode(EnumTypes.EnumIPVLevel
                                                                .valueOf("_"
                                                                        + String
                                                                                .valueOf(arrEdDcIndvDisqPenaltiesCargo[i]
                                                                                        .getPenDisLevelNum())));
                                            }
                                        }

                                        // escalation sanction level, for benefit penalties (BP) only
                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisTypeCd() != null
                                                && arrEdDcIndvDisqPenaltiesCargo[i].getPenDisTypeCd()
                                                        .equalsIgnoreCase("BP")) {
                                            // For BP type rows the escalation level is the
                                            // sanction level minus one (_1 gives 0, _4 gives 3),
                                            // so any stored level above 4 also gives 3. This reads
                                            // the level set just above, and each BP row overwrites
                                            // the person's value, so the last one processed wins.
                                            if (individualpenalty.getSanctionLevelCode().equals(
                                                    EnumTypes.EnumIPVLevel._1)) {
                                                person.setETSanctionLevel(0L);
                                            } else if (individualpenalty.getSanctionLevelCode()
                                                    .equals(EnumTypes.EnumIPVLevel._2)) {
                                                person.setETSanctionLevel(1L);
                                            } else if (individualpenalty.getSanctionLevelCode()
                                                    .equals(EnumTypes.EnumIPVLevel._3)) {
                                                person.setETSanctionLevel(2L);
                                            } else if (individualpenalty.getSanctionLevelCode()
                                                    .equals(EnumTypes.EnumIPVLevel._4)) {
                                                person.setETSanctionLevel(3L);
                                            }
                                        }

                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisBeginDt() != null) {
                                            individualpenalty
                                                    .setSanctionBeginDate(new java.util.Date(
                                                            arrEdDcIndvDisqPenaltiesCargo[i]
                                                                    .getPenDisBeginDt().getTime()));
                                            //JOBS
                                            if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisTypeCd()
                                                    .equals("JOBS")) {
                                                person.setSanctionBegDate(new java.util.Date(
                                                        arrEdDcIndvDisqPenaltiesCargo[i]
                                                                .getPenDisBeginDt().getTime()));
                                            }
                                            //OAG
                                            if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisTypeCd()
                                                    .equals("OAG")) {
                                                person.setcSsanctionBegDate(new java.util.Date(
                                                        arrEdDcIndvDisqPenaltiesCargo[i]
                                                                .getPenDisBeginDt().getTime()));
                                            }
                                        }

                                        // The pend/dis type code is kept as stored, while the
                                        // sanction type code above is upper-cased and trimmed.
                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisTypeCd() != null) {
                                            individualpenalty
                                                    .setPendIsTypeCode(arrEdDcIndvDisqPenaltiesCargo[i]
                                                            .getPenDisTypeCd());
                                        }
                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisBeginDt() != null) {
                                            individualpenalty
                                                    .setPendIsBeginDate(new java.util.Date(
                                                            arrEdDcIndvDisqPenaltiesCargo[i]
                                                                    .getPenDisBeginDt().getTime()));
                                        }

                                        // end date without a minimum period end date
                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisEndDt() != null
                                                && arrEdDcIndvDisqPenaltiesCargo[i]
                                                        .getPenDisMinPrdEndDt() == null) {
                                            individualpenalty
                                                    .setSanctionEndDate(new java.util.Date(
                                                            arrEdDcIndvDisqPenaltiesCargo[i]
                                                                    .getPenDisEndDt().getTime()));
                                            individualpenalty
                                                    .setPendIsEndDate(new java.util.Date(
                                                            arrEdDcIndvDisqPenaltiesCargo[i]
                                                                    .getPenDisEndDt().getTime()));
                                            individualpenalty.setDiIndicator("V");

                                        } // benefit penalty group: use the minimum period end date
                                        else
                                            if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisEndDt() != null
                                                    && arrEdDcIndvDisqPenaltiesCargo[i]
                                                            .getPenDisMinPrdEndDt() != null
                                                    && arrEdDcIndvDisqPenaltiesCargo[i].getPenDisGroupCd()
                                                            .equalsIgnoreCase("BP")) {

                                                individualpenalty
                                                        .setSanctionEndDate(new java.util.Date(
                                                                arrEdDcIndvDisqPenaltiesCargo[i]
                                                                        .getPenDisMinPrdEndDt()
                                                                        .getTime()));
                                                individualpenalty
                                                        .setPendIsEndDate(new java.util.Date(
                                                                arrEdDcIndvDisqPenaltiesCargo[i]
                                                                        .getPenDisMinPrdEndDt()
                                                                        .getTime()));
                                                individualpenalty.setDiIndicator("V");
                                            } // other groups with both dates: use the end date
                                            else
                                                if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisEndDt() != null
                                                        && arrEdDcIndvDisqPenaltiesCargo[i]
                                                                .getPenDisMinPrdEndDt() != null) {
                                                    individualpenalty
                                                            .setSanctionEndDate(new java.util.Date(
                                                                    arrEdDcIndvDisqPenaltiesCargo[i]
                                                                            .getPenDisEndDt()
                                                                            .getTime()));
                                                    individualpenalty.setPendIsEndDate(new java.util.Date(
                                                            arrEdDcIndvDisqPenaltiesCargo[i]
                                                                    .getPenDisEndDt().getTime()));
                                                    individualpenalty.setDiIndicator("V");
                                                }

                                                // no end date: default value 12/31/2999
                                                else {
                                                    individualpenalty.setSanctionEndDate(DateComparisons
                                                            .getTimestamp("12/31/2999"));
                                                    individualpenalty.setDiIndicator("U");
                                                }

                                        // TF penalties: trimmed non-cooperation reason
                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisTypeCd() != null) {
                                            if ("TF".equalsIgnoreCase(arrEdDcIndvDisqPenaltiesCargo[i]
                                                    .getPenDisTypeCd())) {
                                                // For TF rows the reason set earlier is replaced by
                                                // its trimmed form, but only when it is not blank. A
                                                // blank reason keeps its untrimmed value.
                                                if (arrEdDcIndvDisqPenaltiesCargo[i]
                                                        .getReasonForNonCoop() != null
                                                        && !""
                                                                .equals(arrEdDcIndvDisqPenaltiesCargo[i]
                                                                        .getReasonForNonCoop()
                                                                        .trim())) {
                                                    individualpenalty
                                                            .setReasonForNonCoop(arrEdDcIndvDisqPenaltiesCargo[i]
                                                                    .getReasonForNonCoop()
                                                                    .trim());
                                                }
                                            }
                                        }

                                        individualpenalty
                                                .setNonCooperationSeqNumber(arrEdDcIndvDisqPenaltiesCargo[i]
                                                        .getNonCoopSeqNum());

                                        individualpenalty
                                                .setNoncoopsrccd(arrEdDcIndvDisqPenaltiesCargo[i]
                                                        .getNonCoopSrcCd());

                                        // remember the "program code + sequence number" key of the processed penalty
                                        String progSeqNum =
                                                (arrEdDcIndvDisqPenaltiesCargo[i].getProgramCd() + (new Long(
                                                        arrEdDcIndvDisqPenaltiesCargo[i]
                                                                .getSeqNum())).toString());
                                        // The key is recorded only for rows that reach this point,
                                        // so it matches exactly the rows added to the list below.
                                        // For example, program "CD" with sequence 12 gives the key
                                        // "CD12".
                                        progSeqList.add(progSeqNum);

                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getNonCoopSrcCd() != null) {
                                            individualpenalty
                                                    .setNoncoopsrccd(arrEdDcIndvDisqPenaltiesCargo[i]
                                                            .getNonCoopSrcCd());
                                        }

                                        individualpenaltys.add(individualpenalty);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}

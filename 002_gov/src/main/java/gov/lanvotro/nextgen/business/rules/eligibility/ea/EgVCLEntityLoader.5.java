package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.NonFinData;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusRecCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleExpCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScheduleExpCollection;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

/**
 * Reads self-employment, disability, alien and individual cargo and turns them into
 * non-financial data records attached to a person.
 */
public class EgVCLEntityLoader {
    private EgDataBO dataBO;
    /**
     * This is the individual every populate method looks up in the data maps. The Person argument
     * only supplies dates and receives the results; it does not choose the individual.
     */
    private long lIndvId;

    /*
    * returns Verification Code of Self Employment
    * @param : indvId
    *          selfEmpSeqNum
    *          incDocumentationCd
    *          dcSelfEmpBusRecCargos
    *          dcSelfEmpScheduleExpCargos
    */
    public String getIncSelfEmpVrfCd
            (long indvId, long selfEmpSeqNum, String incDocumentationCd,DcSelfEmpBusRecCargo[] dcSelfEmpBusRecCargos,
             DcSelfEmpScheduleExpCargo[] dcSelfEmpScheduleExpCargos)
    {
        String selfEmpIncVrfCd = null;

        if(incDocumentationCd != null)
        {
            // "BR" and "NB" are matched case-insensitively. Any other non-null code falls through
            // to the schedule expense branch.
            if (incDocumentationCd.equalsIgnoreCase("BR") || incDocumentationCd.equalsIgnoreCase("NB")) {
                //business records: take the verification code from the first business record
                if (dcSelfEmpBusRecCargos != null && dcSelfEmpBusRecCargos.length > 0)
                {
                    // Only the first business record is consulted; later entries are ignored.
                    selfEmpIncVrfCd = dcSelfEmpBusRecCargos[0].getIncExpVrfCd();
                }
            } else {
                //otherwise take it from the first schedule expense
                if (dcSelfEmpScheduleExpCargos != null && dcSelfEmpScheduleExpCargos.length > 0)
                {
                    // Only the first schedule expense is consulted, and its other-expense
                    // verification code is used.
                    selfEmpIncVrfCd = dcSelfEmpScheduleExpCargos[0].getOtherExpVrfCd();
                }
            }
        }
        // Null when the documentation code is null or the chosen array is null or empty.
        return selfEmpIncVrfCd;

    }

    /*
    * returns the latest selfEmpScheduleExp Cargo from dcSelfEmpScheduleExpCollection using specialized select
    * @param : dcSelfEmpIncomeCargo
    */
    public DcSelfEmpScheduleExpCargo[] getDcSelfEmpScheduleExpCargo (DcSelfEmpIncomeCargo dcSEIncCargo) throws Exception {
        DcSelfEmpScheduleExpCollection scheduleExpColln = new DcSelfEmpScheduleExpCollection();
        // The select expects the parameters in this order: individual id, then self-employment
        // sequence number.
        Object objList[] = new Object[2];
        objList[0] = new Long(dcSEIncCargo.getIndvId()) ;
        objList[1] = new Long(dcSEIncCargo.getSelfEmpSeqNum());
        DcSelfEmpScheduleExpCargo scheduleExpArray[] = null;
        // The result comes from the "findLatestByIndvIdAndSeqNum" select and is returned as is,
        // with no check for an empty result.
        scheduleExpArray = (DcSelfEmpScheduleExpCargo[]) scheduleExpColln.select("findLatestByIndvIdAndSeqNum", objList);
        return scheduleExpArray;
    }


    /*
   * This method will populate Age data from DC_Individual
   * @param: Person
   */
    public void populateDcIndv(Person person, Timestamp tsRunDt) throws EDBCException
    {
        // Records are collected here and attached only at the end. An early return therefore
        // leaves the person's list untouched.
        ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();
        DcIndvCargo dcIndv = null;
        Map indvHm = dataBO.getHmDcIndv();
        DcCaseProgramCargo[] dcCaseProgram = dataBO.getDcProgramReq();
        // Age, SSN and death records use 12/31/9999 as an open-ended end date. Disability and
        // alien records instead take the end date from their cargo and leave it unset when that is
        // null.
        Timestamp highDate = DateComparisons.getTimestamp("12/31/9999");
        Timestamp programReqDt = null;

        /* Start Program Request Date check */
        for (int i = 0, iDcCaseLength = dcCaseProgram.length; i < iDcCaseLength; i++) {
            // A later matching program entry with a request date overwrites an earlier one, so the
            // last match wins.
            if (dataBO.getProgramCode().equals(dcCaseProgram[i].getProgCd()) && dcCaseProgram[i].getRequestDt() != null) {
                programReqDt = dcCaseProgram[i].getRequestDt();
            }
        }
        if (indvHm != null) {
            // The map is looked up with a boxed Long built from lIndvId. A map keyed by another
            // numeric type would not match, and the method would return without adding anything.
            dcIndv = (DcIndvCargo) indvHm.get(new Long(this.lIndvId));
        }

        // With no individual cargo for lIndvId, no age, SSN or death record is produced.
        if (dcIndv == null) {
            return;
        }

        NonFinData nonFinData = new NonFinData();
        //assign individualId
        nonFinData.setNonFinIndvId(dcIndv.getIndvId());
        //assign detailRef
        String nonFinDetailRef = null;
        // The detail ref is the created ref lower-cased and trimmed. The SSN and death refs below
        // follow the same pattern.
        nonFinDetailRef = createNFDetailRef("AGE", dcIndv.getIndvId()).toLowerCase(Locale.getDefault()).trim();
        if (nonFinDetailRef != null) {
            nonFinData.setNonFinDetailRef(nonFinDetailRef);
        }
        // All three records take their begin date from the person's household status date, not
        // from the individual cargo.
        if (person.getEffBeginDateDcIndvHHStatus()!= null) {
            nonFinData.setEffectiveBeginDt(person.getEffBeginDateDcIndvHHStatus());
        }

        if ( null != person.getDiscoveryDate() )
        {
            nonFinData.setNonFinDiscoveryDt(person.getDiscoveryDate());
        }

        if ( highDate != null )
        {
            nonFinData.setEffectiveEndDt(highDate);
        }

        // assign reportDate if not null
        if (person.getReportDate() != null) {
            nonFinData.setNonFinReportDt(person.getReportDate());
        }

        if (person.getVerfRecvdDate() != null) {
            nonFinData.setNonFinVerfReceivedDt(person.getVerfRecvdDate());
        }
        if (dcIndv.getDobVrfCd() != null) {
            nonFinData.setNonFinVrfCd(dcIndv.getDobVrfCd());
        }
        nonFinData.setNonFinDataType("age");
        nonFinDatas.add(nonFinData);

        //next SSN
        nonFinData = new NonFinData();
        //assign individualId
        nonFinData.setNonFinIndvId(dcIndv.getIndvId());
        //assign detailRef
        nonFinDetailRef = null;
        nonFinDetailRef = createNFDetailRef("SSN", dcIndv.getIndvId()).toLowerCase(Locale.getDefault()).trim();
        if (nonFinDetailRef != null) {
            nonFinData.setNonFinDetailRef(nonFinDetailRef);
        }
        if (person.getEffBeginDateDcIndvHHStatus() != null) {
            nonFinData.setEffectiveBeginDt(person.getEffBeginDateDcIndvHHStatus());
        }
        if ( highDate != null )
        {
            nonFinData.setEffectiveEndDt(highDate);
        }
        if (person.getReportDate() != null) {
            nonFinData.setNonFinReportDt(person.getReportDate());
        }
        if (person.getVerfRecvdDate() != null) {
            nonFinData.setNonFinVerfReceivedDt(person.getVerfRecvdDate());
        }

        // The SSN record takes the run date as its discovery date, while the age and death records
        // use the person's discovery date. With a null run date, the SSN record has no discovery
        // date.
        if(tsRunDt != null)
            nonFinData.setNonFinDiscoveryDt(tsRunDt);

        if (dcIndv.getSsnVrfCd() != null) {
            nonFinData.setNonFinVrfCd(dcIndv.getSsnVrfCd());
        }
        nonFinData.setNonFinDataType("ssn".toLowerCase(Locale.getDefault()).trim());
        // The SSN within-due-date flag is only ever set true here. A false result leaves whatever
        // default NonFinData holds.
        boolean ssnWithindueDt = checkVclWithinDueDt(lIndvId,"V108");
        if( ssnWithindueDt ) {
            nonFinData.setSsnWithinDueDt(true);
        }
        nonFinDatas.add(nonFinData);

        //next death
        if (person.getDateOfDeath() != null) {
            // The death record is built only when the person has a date of death. Age and SSN
            // records are always built once the individual cargo exists.
            nonFinData = new NonFinData();
            //assign individualId
            nonFinData.setNonFinIndvId(dcIndv.getIndvId());
            //assign detailRef
            nonFinDetailRef = null;
            nonFinDetailRef = createNFDetailRef("death", dcIndv.getIndvId()).toLowerCase(Locale.getDefault()).trim();
            if (nonFinDetailRef != null) {
                nonFinData.setNonFinDetailRef(nonFinDetailRef);
            }
            if (person.getEffBeginDateDcIndvHHStatus() != null) {
                nonFinData.setEffectiveBeginDt(person.getEffBeginDateDcIndvHHStatus());
            }

            if ( null != person.getDiscoveryDate() )
            {
                nonFinData.setNonFinDiscoveryDt(person.getDiscoveryDate());
            }
            if ( highDate != null )
            {
                nonFinData.setEffectiveEndDt(highDate);
            }
            if (person.getReportDate() != null) {
                nonFinData.setNonFinReportDt(person.getReportDate());
            }
            if (person.getVerfRecvdDate() != null) {
                nonFinData.setNonFinVerfReceivedDt(person.getVerfRecvdDate());
            }
            // Of the records built in this class, only the death record carries a VCL code.
            nonFinData.setVclCode(EnumTypes.EnumVCLCode.V089);
            if (dcIndv.getDeceasedDtVrfCd() != null) {
                nonFinData.setNonFinVrfCd(dcIndv.getDeceasedDtVrfCd());
            }
            nonFinData.setNonFinDataType("death".toLowerCase(Locale.getDefault()).trim());
            nonFinDatas.add(nonFinData);
        }

        // Appends rather than replaces, so each populate call adds to what earlier calls attached.
        // Calling the same method twice adds the records twice.
        if (person.getNonFinDataList() != null) {
            person.getNonFinDataList().addAll(nonFinDatas);
        } else {
            person.setNonFinDataList(nonFinDatas);
        }
    }

    /*
    * Populates nothing; kept as an entry point.
    * @param: Person
    */
    public void populateDcMgmt(Person person) throws EDBCException
    {
    }


    /*
   * This method will populate Disability data from DC_Disability
   * @param: Person
   */
    public void populateDcDisability(Person person) throws EDBCException {
        ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();
        DcDisabilityCargo disability = null;
        Map disabilityHm = dataBO.getHmDcDisability();
        if (disabilityHm != null) {
            disability = (DcDisabilityCargo) disabilityHm.get(new Long(this.lIndvId));
        }

        // With no disability cargo for lIndvId, neither the disability nor the disability standard
        // record is produced.
        if (disability == null) {
            return;
        }
        NonFinData nonFinData = new NonFinData();
        //assign individualId
        nonFinData.setNonFinIndvId(disability.getIndvId());
        //assign detailRef
        String nonFinDetailRefDis = null;
        nonFinDetailRefDis = createNFDetailRef("DISABILITY", disability.getIndvId()).toLowerCase(Locale.getDefault()).trim();
        if (nonFinDetailRefDis != null) {
            nonFinData.setNonFinDetailRef(nonFinDetailRefDis);
        }

        // Dates are copied only when present. Missing ones stay unset rather than defaulting to
        // the high date used for age and SSN records.
        if (disability.getEffBeginDt() != null) {
            nonFinData.setEffectiveBeginDt(disability.getEffBeginDt());
        }
        if (disability.getEffEndDt() != null) {
            nonFinData.setEffectiveEndDt(disability.getEffEndDt());
        }
        if (disability.getReportDt() != null) {
            nonFinData.setNonFinReportDt(disability.getReportDt());
        }
        if (disability.getDiscoveryDt() != null) {
            nonFinData.setNonFinDiscoveryDt(disability.getDiscoveryDt());
        }
        if (disability.getVerfReceivedDt() != null) {
            nonFinData.setNonFinVerfReceivedDt(disability.getVerfReceivedDt());
        }

        if (disability.getDisStartDtVrfCd() != null) {
            nonFinData.setNonFinVrfCd(disability.getDisStartDtVrfCd());
        }

        nonFinData.setNonFinDataType("disability".toLowerCase(Locale.getDefault()).trim());
        // The cargo's timely code is converted to a boolean on the record.
        nonFinData.setTimelySw(EdConvertUtil.setCodeToBoolean(disability.getTimelySw()));
        nonFinDatas.add(nonFinData);

        //DISABILITYSTANDARD
        NonFinData nonFinDataDisStd = new NonFinData();
        //assign individualId
        nonFinDataDisStd.setNonFinIndvId(disability.getIndvId());
        //assign detailRef
        String nonFinDetailRefDisStd = null;
        nonFinDetailRefDisStd = createNFDetailRef("DISABILITYSTANDARD", disability.getIndvId()).toLowerCase(Locale.getDefault()).trim();
        if (nonFinDetailRefDisStd != null) {
            nonFinDataDisStd.setNonFinDetailRef(nonFinDetailRefDisStd);
        }
        if (disability.getEffBeginDt() != null) {
            nonFinDataDisStd.setEffectiveBeginDt(disability.getEffBeginDt());
        }
        if (disability.getEffEndDt() != null) {
            nonFinDataDisStd.setEffectiveEndDt(disability.getEffEndDt());
        }

        if (disability.getDiscoveryDt() != null) {
            nonFinDataDisStd.setNonFinDiscoveryDt(disability.getDiscoveryDt());
        }
        if (disability.getReportDt() != null) {
            nonFinDataDisStd.setNonFinReportDt(disability.getReportDt());
        }
        if (disability.getVerfReceivedDt() != null) {
            nonFinDataDisStd.setNonFinVerfReceivedDt(disability.getVerfReceivedDt());
        }
        if (disability.getDisStartDtVrfCd() != null) {
            nonFinDataDisStd.setNonFinVrfCd(disability.getDisStartDtVrfCd());
        }

        nonFinDatas.add(nonFinDataDisStd);

        if (person.getNonFinDataList() != null) {
            person.getNonFinDataList().addAll(nonFinDatas);
        } else {
            person.setNonFinDataList(nonFinDatas);
        }
    }


    /*
* This method will populate Alien Data from DC_Individual Alien
* @param: Person
 */
    public void populateDcIndividualAlien(Person person) throws EDBCException {
        ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();
        DcIndividualAlienCargo dcIndividualAlien = null;
        Map indvAlienHm = dataBO.getHmDcIndividualAlien();

        String validVerfication = null;

        if (indvAlienHm != null) {
            dcIndividualAlien = (DcIndividualAlienCargo) indvAlienHm.get(new Long(this.lIndvId));
        }

        // With no alien cargo for lIndvId, no alien-related record is produced and the person's
        // alien type is left as it was.
        if (dcIndividualAlien == null) {
            return;
        }
        NonFinData alien = new NonFinData();
        //assign individualId
        alien.setNonFinIndvId(dcIndividualAlien.getIndvId());
        //assign detailRef
        String nonFinDetailRefAlien = null;
        // The same "alien" ref is built again below for the sponsor record.
        nonFinDetailRefAlien = createNFDetailRef("ALIEN", dcIndividualAlien.getIndvId()).toLowerCase(Locale.getDefault()).trim();
        if (nonFinDetailRefAlien != null) {
            alien.setNonFinDetailRef(nonFinDetailRefAlien);
        }

        if (dcIndividualAlien.getEffBeginDt() != null) {
            alien.setEffectiveBeginDt(dcIndividualAlien.getEffBeginDt());
        }
        if (dcIndividualAlien.getEffEndDt() != null) {
            alien.setEffectiveEndDt(dcIndividualAlien.getEffEndDt());
        }
        if (dcIndividualAlien.getReportDt() != null) {
            alien.setNonFinReportDt(dcIndividualAlien.getReportDt());
        }

        if (dcIndividualAlien.getVerfReceivedDt() != null) {
            alien.setNonFinVerfReceivedDt(dcIndividualAlien.getVerfReceivedDt());
        }

        if (dcIndividualAlien.getDiscoveryDt() != null) {
            alien.setNonFinDiscoveryDt(dcIndividualAlien.getDiscoveryDt());
        }

        if (dcIndividualAlien.getAlienTypeCd() != null) {
            // valueOf needs the code to match an EnumAlienType constant name exactly, including
            // case; any other code throws IllegalArgumentException and no alien records are
            // attached to the person.
            person.setAlienTypeCd(EnumTypes.EnumAlienType.valueOf(dcIndividualAlien.getAlienTypeCd()));
        }

        // Only when an immigration status verification code exists is it copied and checked
        // against the reference table.
        if (dcIndividualAlien.getImmigrationStatusVrfCd() != null) {
            alien.setNonFinVrfCd(dcIndividualAlien.getImmigrationStatusVrfCd());
            //set Alien Status Verified Within Due Date based on the ALIENSTATUSVRF reference table
            validVerfication = ReferenceTableManager.getValueByColumn(true, "ALIENSTATUSVRF", dcIndividualAlien.getImmigrationStatusVrfCd(), "ALLPGMVRFSW");
            if (validVerfication != null && "Y".equalsIgnoreCase(validVerfication)) {
                person.setAlienStsVrfWithinDueDt(true);
            } else {
                checkVclWithinDueDt(lIndvId,"V108");
            }
        }

        alien.setNonFinDataType("alien".toLowerCase(Locale.getDefault()).trim());

        // The alien, 40-quarter, continuous residence and sponsor records all take the same timely
        // switch from the alien cargo.
        alien.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndividualAlien.getTimelySw()));
        nonFinDatas.add(alien);


        //40 quarters data
        NonFinData qtrs40 = new NonFinData();
        //assign individualId
        qtrs40.setNonFinIndvId(dcIndividualAlien.getIndvId());
        //assign detailRef
        String nonFinDetailRef40 = null;
        nonFinDetailRef40 = createNFDetailRef("40QTRS", dcIndividualAlien.getIndvId()).toLowerCase(Locale.getDefault()).trim();
        if (nonFinDetailRef40 != null) {
            qtrs40.setNonFinDetailRef(nonFinDetailRef40);
        }

        if (dcIndividualAlien.getEffBeginDt() != null) {
            qtrs40.setEffectiveBeginDt(dcIndividualAlien.getEffBeginDt());
        }
        if (dcIndividualAlien.getEffEndDt() != null) {
            qtrs40.setEffectiveEndDt(dcIndividualAlien.getEffEndDt());
        }
        if (dcIndividualAlien.getReportDt() != null) {
            qtrs40.setNonFinReportDt(dcIndividualAlien.getReportDt());
        }

        if (dcIndividualAlien.getVerfReceivedDt() != null) {
            qtrs40.setNonFinVerfReceivedDt(dcIndividualAlien.getVerfReceivedDt());
        }

        if (dcIndividualAlien.getDiscoveryDt() != null) {
            qtrs40.setNonFinDiscoveryDt(dcIndividualAlien.getDiscoveryDt());
        }

        if (dcIndividualAlien.getQuarters40VrfCd() != null) {
            qtrs40.setNonFinVrfCd(dcIndividualAlien.getQuarters40VrfCd());
        }

        // The data type is stored lower-case, so "40Qtrs" becomes "40qtrs".
        qtrs40.setNonFinDataType("40Qtrs".toLowerCase(Locale.getDefault()).trim());

        qtrs40.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndividualAlien.getTimelySw()));
        nonFinDatas.add(qtrs40);

        NonFinData residenceBegDt;
        String nonFinDetailRefRes;
        //both residence data and continuous residence data are added whenever a residence date before 08/22/1996 is available
        //residence data
        if (dcIndividualAlien.getContinuousResDt() != null && DateComparisons.dateLTDateInTimestamp(dcIndividualAlien.getContinuousResDt(), (DateComparisons.getTimestamp("08/22/1996")))) {
            // Both the residence record and the continuous residence record exist only when the
            // continuous residence date is strictly before 08/22/1996. A date of 08/22/1996 or
            // later, or a null date, skips both.
            residenceBegDt = new NonFinData();
            //assign individualId
            residenceBegDt.setNonFinIndvId(dcIndividualAlien.getIndvId());
            //assign detailRef
            nonFinDetailRefRes = null;
            nonFinDetailRefRes = createNFDetailRef("residencebegdt", dcIndividualAlien.getIndvId()).toLowerCase(Locale.getDefault()).trim();
            if (nonFinDetailRefRes != null) {
                residenceBegDt.setNonFinDetailRef(nonFinDetailRefRes);
            }
            if (dcIndividualAlien.getEffBeginDt() != null) {
                residenceBegDt.setEffectiveBeginDt(dcIndividualAlien.getEffBeginDt());
            }
            if (dcIndividualAlien.getEffEndDt() != null) {
                residenceBegDt.setEffectiveEndDt(dcIndividualAlien.getEffEndDt());
            }
            if (dcIndividualAlien.getReportDt() != null) {
                residenceBegDt.setNonFinReportDt(dcIndividualAlien.getReportDt());
            }
            if (dcIndividualAlien.getVerfReceivedDt() != null) {
                residenceBegDt.setNonFinVerfReceivedDt(dcIndividualAlien.getVerfReceivedDt());
            }
            if (dcIndividualAlien.getDiscoveryDt() != null) {
                residenceBegDt.setNonFinDiscoveryDt(dcIndividualAlien.getDiscoveryDt());
            }
            if (dcIndividualAlien.getResVrfCd() != null) {
                residenceBegDt.setNonFinVrfCd(dcIndividualAlien.getResVrfCd());
            }
            residenceBegDt.setNonFinDataType("residencebegdt".toLowerCase(Locale.getDefault()).trim());

            nonFinDatas.add(residenceBegDt);

            //Continuous residence data
            NonFinData continuousResidence = new NonFinData();
            //assign individualId
            continuousResidence.setNonFinIndvId(dcIndividualAlien.getIndvId());
            //assign detailRef
            String nonFinDetailRefConRes = null;
            nonFinDetailRefConRes = createNFDetailRef("continuousResidence", dcIndividualAlien.getIndvId()).toLowerCase(Locale.getDefault()).trim();
            if (nonFinDetailRefConRes != null) {
                continuousResidence.setNonFinDetailRef(nonFinDetailRefConRes);
            }

            if (dcIndividualAlien.getEffBeginDt() != null) {
                continuousResidence.setEffectiveBeginDt(dcIndividualAlien.getEffBeginDt());
            }
            if (dcIndividualAlien.getEffEndDt() != null) {
                continuousResidence.setEffectiveEndDt(dcIndividualAlien.getEffEndDt());
            }
            if (dcIndividualAlien.getReportDt() != null) {
                continuousResidence.setNonFinReportDt(dcIndividualAlien.getReportDt());
            }
            if (dcIndividualAlien.getVerfReceivedDt() != null) {
                continuousResidence.setNonFinVerfReceivedDt(dcIndividualAlien.getVerfReceivedDt());
            }
            if (dcIndividualAlien.getDiscoveryDt() != null) {
                continuousResidence.setNonFinDiscoveryDt(dcIndividualAlien.getDiscoveryDt());
            }
            continuousResidence.setNonFinDataType("continuousResidence".toLowerCase(Locale.getDefault()).trim());

            continuousResidence.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndividualAlien.getTimelySw()));
            nonFinDatas.add(continuousResidence);
        }

        //Sponsor Data
        if (dcIndividualAlien.getHasSponsorSw() == 'Y') {
            // hasSponsorSw is compared as a char and case-sensitively, so only an upper-case 'Y'
            // produces the sponsor record.
            NonFinData aliensponsor = new NonFinData();
            //assign individualId
            aliensponsor.setNonFinIndvId(dcIndividualAlien.getIndvId());
            //assign detailRef
            String nonFinDetailRefAliSp = null;
            // The sponsor record reuses the "alien" detail ref built for the main alien record.
            // Only its data type, "aliensponsor", sets the two apart.
            nonFinDetailRefAliSp = createNFDetailRef("ALIEN", dcIndividualAlien.getIndvId()).toLowerCase(Locale.getDefault()).trim();
            if (nonFinDetailRefAliSp != null) {
                aliensponsor.setNonFinDetailRef(nonFinDetailRefAliSp);
            }

            if (dcIndividualAlien.getEffBeginDt() != null) {
                aliensponsor.setEffectiveBeginDt(dcIndividualAlien.getEffBeginDt());
            }
            if (dcIndividualAlien.getEffEndDt() != null) {
                aliensponsor.setEffectiveEndDt(dcIndividualAlien.getEffEndDt());
            }
            if (dcIndividualAlien.getReportDt() != null) {
                aliensponsor.setNonFinReportDt(dcIndividualAlien.getReportDt());
            }
            if (dcIndividualAlien.getVerfReceivedDt() != null) {
                aliensponsor.setNonFinVerfReceivedDt(dcIndividualAlien.getVerfReceivedDt());
            }
            if (dcIndividualAlien.getDiscoveryDt() != null) {
                aliensponsor.setNonFinDiscoveryDt(dcIndividualAlien.getDiscoveryDt());
            }
            if (dcIndividualAlien.getSponsorVrfCd() != null) {
                aliensponsor.setNonFinVrfCd(dcIndividualAlien.getSponsorVrfCd());
            }
            aliensponsor.setNonFinDataType("aliensponsor".toLowerCase(Locale.getDefault()).trim());

            aliensponsor.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndividualAlien.getTimelySw()));
            nonFinDatas.add(aliensponsor);
        }

        if (person.getNonFinDataList() != null) {
            person.getNonFinDataList().addAll(nonFinDatas);
        } else {
            person.setNonFinDataList(nonFinDatas);
        }
    }

}

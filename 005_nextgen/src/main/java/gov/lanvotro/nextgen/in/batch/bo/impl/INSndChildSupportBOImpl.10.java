package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildRefChildSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildReferralSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InLdsXmlPayloadCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.collection.custom.InLdsXmlPayloadCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.bo.INSndChildSupportBO;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds child support referral data for the batch. Fills the send cargo from the custodial
 * parent, alias, addresses, absent parent and exemption details, and decides whether a child
 * referral can be closed.
 */
@Named
public class INSndChildSupportBOImpl implements INSndChildSupportBO {

  private static final INUtility INUTILITY = new INUtility();
  private static final Logger LOGGER = LoggerFactory.getLogger(INSndChildSupportBOImpl.class);

  /**
   * This single formatter instance is shared by every call. The pattern gives a 14-character
   * string of year, month, day, hour, minute and second with no separators.
   */
  private static SimpleDateFormat REFERRAL_TIMESTAMP_FORMAT = new SimpleDateFormat("yyyyMMddhhmmss");

  /**
   * Fills and returns the same cargo that was passed in. Null or empty optional inputs leave their
   * fields unset, but absntDetailsCargo must not be null.
   */
  private InChildReferralSendCargo populateInChildReferralSendCargoForClosure(
    InChildReferralSendCargo childReferralSendCargo, long refNum,
    DcIndvCargo cpIndv, DcCaseAddressesCargo[] addressesCargos,
    DcAliasCargo cpAliasIndv, DcAbsentParentsCargo absentParentsCargo,
    DcChildAbsntDetailsCargo absntDetailsCargo,
    DcAbsentParentAddressesCargo[] absentParentAddressesCargos,
    final JobContext jobContext, final StepContext stepContext,
    boolean isApAddressVerified)
  {
    // One timestamp is taken per call, so all fields stamped in this call share the same instant.
    Timestamp currentTime = FwCalendar.getInstance().getDate().getTimestamp();

    try {

      // Set values in the incoming cargo from parameter's
      childReferralSendCargo
          .setAbsentParentSeqNum(absntDetailsCargo.getAbsentParentSeqNum());
      // The custodial parent id is sent both as the custodial id and as the custodial parent
      // client number.
      childReferralSendCargo.setCustodialId(absntDetailsCargo
          .getCustodialParentIndvId());
      childReferralSendCargo.setReferralNumber(refNum);
      childReferralSendCargo.setReferralTimestamp(REFERRAL_TIMESTAMP_FORMAT
          .format(currentTime));
      childReferralSendCargo.setCpClientNumber(absntDetailsCargo
          .getCustodialParentIndvId());
      childReferralSendCargo.setCaseNum(absntDetailsCargo.getCaseNum());

      // Set values from the custodial parent's individual cargo
      if (cpIndv != null) {
        // Each name is null-checked before formatting, then the HTML apostrophe entity is replaced
        // with a literal apostrophe.
        childReferralSendCargo.setCpSurname(INUTILITY.formatString(
          INUTILITY.checkForNull(cpIndv.getLastName()), 30).replaceAll(
          "&#39;", "'"));
        childReferralSendCargo.setCpGivenName(INUTILITY.formatString(
          INUTILITY.checkForNull(cpIndv.getFirstName()), 30).replaceAll(
          "&#39;", "'"));

        childReferralSendCargo.setCpMiddleName(INUTILITY.formatString(
          INUTILITY.checkForNull(cpIndv.getMidName()), 40).replaceAll(
          "&#39;", "'"));
        // The suffix is sent as its NAMESUFFIX description from the reference table. A blank
        // suffix leaves the field unchanged.
        if (!FwUtil.isNothing(cpIndv.getSufxName())) {
          childReferralSendCargo.setCpSuffix(FwReferenceTableManager
              .getValueByColumn(true, "NAMESUFFIX", cpIndv.getSufxName(),
                "DESCRIPTION"));
        }
        childReferralSendCargo.setCpSsn(cpIndv.getSsn());
        childReferralSendCargo.setCpSex(cpIndv.getGenderCd() + "");
        childReferralSendCargo.setCpDateOfBirth(cpIndv.getDobDt());
        childReferralSendCargo.setCpDateOfDeath(cpIndv.getDeathDt());
      }

      // The alias block is independent of the custodial parent block, so alias names can be set
      // when cpIndv is null.
      if (cpAliasIndv != null) {
        childReferralSendCargo.setCpAliasSurname(INUTILITY.formatString(
          INUTILITY.checkForNull(cpAliasIndv.getLastName()), 40).replaceAll(
          "&#39;", "'"));
        childReferralSendCargo.setCpAliasGivenName(INUTILITY.formatString(
          INUTILITY.checkForNull(cpAliasIndv.getFirstName()), 40).replaceAll(
          "&#39;", "'"));
        childReferralSendCargo.setCpAliasMiddleName(INUTILITY.formatString(
          INUTILITY.checkForNull(cpAliasIndv.getMidName()), 40).replaceAll(
          "&#39;", "'"));
        if (!FwUtil.isNothing(cpAliasIndv.getSufxName())) {
          childReferralSendCargo.setCpAliasSuffix(FwReferenceTableManager
              .getValueByColumn(true, "NAMESUFFIX", cpAliasIndv.getSufxName(),
                "DESCRIPTION"));
        }
      }

      // The office lookup runs only when the custodial parent has at least one address row.
      // Without one, no full service office is set.
      if (addressesCargos != null && addressesCargos.length > 0) {
        MoOfficeAddressesCollection moOfficeCollection =
            new MoOfficeAddressesCollection();
        MoOfficeAddressesCargo[] moOfficeAddreses = (MoOfficeAddressesCargo[]) moOfficeCollection.select(
          "findCountyCdByCaseNum",
          new Object[] { absntDetailsCargo.getCaseNum() });
        // Only the first office row is used. A missing row or a blank county code falls back to
        // "056".
        if (null != moOfficeAddreses && moOfficeAddreses.length > 0) {
          if (null != moOfficeAddreses[0].getAddrCountyCd()
              && !"".equalsIgnoreCase(moOfficeAddreses[0].getAddrCountyCd())) {
            childReferralSendCargo.setFullServiceOffice(moOfficeAddreses[0]
                .getAddrCountyCd());
          } else {
            // default full service office for rows without one
            childReferralSendCargo.setFullServiceOffice("056");
          }
        } else {
          // default full service office for rows without one
          childReferralSendCargo.setFullServiceOffice("056");
        }
        // Rows are matched on type case-insensitively. If several rows share a type, the last one
        // overwrites the earlier ones.
        for (DcCaseAddressesCargo addressesCargo : addressesCargos) {
          if (!FwUtil.isNothing(addressesCargo.getAddrTypeCd())
              && "PA".equalsIgnoreCase(addressesCargo.getAddrTypeCd())) {
            childReferralSendCargo.setCpResAddrType(addressesCargo
                .getAddrFormat());

            childReferralSendCargo.setCpResCareOf(INUTILITY.formatString(
              INUTILITY.checkForNull(addressesCargo.getAddrCareOfLine()), 100)
                .replaceAll("&#39;", "'"));
            // When isApAddressVerified is true, the custodial parent's residential street, city,
            // state, county and zip are not copied. The address type, care-of and military codes
            // are still set.
            if (!isApAddressVerified) {
              childReferralSendCargo.setCpResStreet1(INUTILITY.formatString(
                INUTILITY.checkForNull(addressesCargo.getAddrLine1()), 30)
                  .replaceAll("&#39;", "'"));
              childReferralSendCargo.setCpResStreet2(INUTILITY.formatString(
                INUTILITY.checkForNull(addressesCargo.getAddrLine()), 30)
                  .replaceAll("&#39;", "'"));
              childReferralSendCargo.setCpResStreet3(INUTILITY.formatString(
                INUTILITY.checkForNull(addressesCargo.getAddrLine2()), 30)
                  .replaceAll("&#39;", "'"));
              childReferralSendCargo.setCpResCity(INUTILITY.formatString(
                INUTILITY.checkForNull(addressesCargo.getAddrCity()), 15)
                  .replaceAll("&#39;", "'"));
              childReferralSendCargo.setCpResState(addressesCargo
                  .getAddrStateCd());
              childReferralSendCargo.setCpResCounty(addressesCargo
                  .getAddrCountyCd());
              // The zip parts are parsed without a digit check. Any non-numeric value throws and
              // ends population through the outer catch.
              if (!FwUtil.isNothing(addressesCargo.getAddrZip5())) {
                childReferralSendCargo.setCpResZipCode(Long
                    .parseLong(addressesCargo.getAddrZip5()));
              }
              if (!FwUtil.isNothing(addressesCargo.getAddrZip4())) {
                childReferralSendCargo.setCpResZipCodeExt(Long
                    .parseLong(addressesCargo.getAddrZip4()));
              }

            }
            childReferralSendCargo.setCpResMilPoType(addressesCargo
                .getAddrMilitaryPoCd());
            childReferralSendCargo.setCpResMilStateCode(addressesCargo
                .getAddrStateMilitaryCd());
          } else if (!FwUtil.isNothing(addressesCargo.getAddrTypeCd())
              && "MA".equalsIgnoreCase(addressesCargo.getAddrTypeCd())) {
            childReferralSendCargo.setCpMailAddrType(addressesCargo
                .getAddrFormat());
            // With the same flag set, the mailing care-of line is also skipped, unlike the
            // residential one.
            if (!isApAddressVerified) {
              childReferralSendCargo.setCpMailCareOf(INUTILITY.formatString(
                INUTILITY.checkForNull(addressesCargo.getAddrCareOfLine()),
                100).replaceAll("&#39;", "'"));
              childReferralSendCargo.setCpMailStreet1(INUTILITY.formatString(
                INUTILITY.checkForNull(addressesCargo.getAddrLine1()), 30)
                  .replaceAll("&#39;", "'"));
              childReferralSendCargo.setCpMailStreet2(INUTILITY.formatString(
                INUTILITY.checkForNull(addressesCargo.getAddrLine()), 30)
                  .replaceAll("&#39;", "'"));
              childReferralSendCargo.setCpMailStreet3(INUTILITY.formatString(
                INUTILITY.checkForNull(addressesCargo.getAddrLine2()), 30)
                  .replaceAll("&#39;", "'"));
              childReferralSendCargo.setCpMailCity(INUTILITY.formatString(
                INUTILITY.checkForNull(addressesCargo.getAddrCity()), 15)
                  .replaceAll("&#39;", "'"));
              childReferralSendCargo.setCpMailState(addressesCargo
                  .getAddrStateCd());
              childReferralSendCargo.setCpMailCounty(addressesCargo
                  .getAddrCountyCd());
              if (!FwUtil.isNothing(addressesCargo.getAddrZip5())) {
                childReferralSendCargo.setCpMailZipCode(Long
                    .parseLong(addressesCargo.getAddrZip5()));
              }
              if (!FwUtil.isNothing(addressesCargo.getAddrZip4())) {
                childReferralSendCargo.setCpMailZipCodeExt(Long
                    .parseLong(addressesCargo.getAddrZip4()));
              }
            }
            childReferralSendCargo.setCpMailMilPoType(addressesCargo
                .getAddrMilitaryPoCd());
            childReferralSendCargo.setCpMailMilStateCode(addressesCargo
                .getAddrStateMilitaryCd());
          }

        }
      }

      // Absent parent names are formatted with 17 and 12 instead of the 30 used for custodial
      // parent names.
      if (null != absentParentsCargo) {
        DcAbsentParentsCargo absentParentCargo = absentParentsCargo;
        // Set values from the absent parent's cargo
        childReferralSendCargo.setApSurname(INUTILITY.formatString(
          INUTILITY.checkForNull(absentParentCargo.getLastName()), 17)
            .replaceAll("&#39;", "'"));
        childReferralSendCargo.setApGivenName(INUTILITY.formatString(
          INUTILITY.checkForNull(absentParentCargo.getFirstName()), 12)
            .replaceAll("&#39;", "'"));
        childReferralSendCargo.setApMiddleName(INUTILITY.formatString(
          INUTILITY.checkForNull(absentParentCargo.getMidName()), 12)
            .replaceAll("&#39;", "'"));
        if (!FwUtil.isNothing(absentParentCargo.getSufxName())) {
          childReferralSendCargo.setApSuffix(FwReferenceTableManager
              .getValueByColumn(true, "NAMESUFFIX",
                absentParentCargo.getSufxName(), "DESCRIPTION"));
        }
        childReferralSendCargo.setApSsn(absentParentCargo.getSsn());
        childReferralSendCargo.setApSex(absentParentCargo.getGenderCd() + "");
        childReferralSendCargo.setApDateOfBirth(absentParentCargo.getDobDt());
        childReferralSendCargo
            .setApDateOfDeath(absentParentCargo.getDeceasedDt());
        childReferralSendCargo.setApClientNumber(absentParentCargo
            .getAbsentParentIndvId());
      } // populate Ap details

      if (null != absentParentAddressesCargos
          && absentParentAddressesCargos.length > 0) {
        for (DcAbsentParentAddressesCargo absentParentAddressesCargo : absentParentAddressesCargos) {
          // Each phone number is checked with isNumber before parsing, so a bad number is skipped
          // instead of aborting the whole cargo. Each phone field keeps the last valid value found
          // across all rows.
          if (!FwUtil.isNothing(absentParentAddressesCargo.getPhNum())
              && INUTILITY.isNumber(absentParentAddressesCargo.getPhNum())) {
            childReferralSendCargo.setApPhoneNumberMobile(Long
                .parseLong(absentParentAddressesCargo.getPhNum()));
          }
          if (!FwUtil.isNothing(absentParentAddressesCargo.getPhoneNumHome())
              && INUTILITY.isNumber(absentParentAddressesCargo
                  .getPhoneNumHome())) {
            childReferralSendCargo.setApPhoneNumberHome(Long
                .parseLong(absentParentAddressesCargo.getPhoneNumHome()));
          }
          if (!FwUtil.isNothing(absentParentAddressesCargo.getPhoneNumWork())
              && INUTILITY.isNumber(absentParentAddressesCargo
                  .getPhoneNumWork())) {
            childReferralSendCargo.setApPhoneNumberWork(Long
                .parseLong(absentParentAddressesCargo.getPhoneNumWork()));
          }
          // Absent parent addresses use "PA" for residential and "MAM" for mailing. Rows of any
          // other type only contribute phone numbers.
          if (!FwUtil.isNothing(absentParentAddressesCargo.getAddrTypeCd())
              && "PA".equalsIgnoreCase(absentParentAddressesCargo
                  .getAddrTypeCd())) {
            childReferralSendCargo.setApResAddrType(absentParentAddressesCargo
                .getAddrFormat());
            childReferralSendCargo
                .setApResCareOf(absentParentAddressesCargo.getAddrCareOfLine());
            childReferralSendCargo.setApResStreet1(INUTILITY.formatString(
              INUTILITY.checkForNull(absentParentAddressesCargo.getAddrLine1()), 30)
                .replaceAll("&#39;", "'"));
            childReferralSendCargo.setApResStreet2(INUTILITY.formatString(
              INUTILITY.checkForNull(absentParentAddressesCargo.getAddrLine()), 30)
                .replaceAll("&#39;", "'"));
            childReferralSendCargo.setApResStreet3(INUTILITY.formatString(
              INUTILITY.checkForNull(absentParentAddressesCargo.getAddrLine2()), 30)
                .replaceAll("&#39;", "'"));
            childReferralSendCargo.setApResCity(INUTILITY.formatString(
              INUTILITY.checkForNull(absentParentAddressesCargo.getAddrCity()), 15)
                .replaceAll("&#39;", "'"));
            childReferralSendCargo
                .setApResMilPoType(absentParentAddressesCargo
                    .getAddrMilitaryPoCd());
            childReferralSendCargo
                .setApResMilStateCode(absentParentAddressesCargo
                    .getAddrStateMilitaryCd());
            childReferralSendCargo.setApResState(absentParentAddressesCargo
                .getAddrStateCd());
            childReferralSendCargo
                .setApResCountry(absentParentAddressesCargo.getAddrCountryCd());
            if (!FwUtil.isNothing(absentParentAddressesCargo.getAddrZip5())) {
              childReferralSendCargo.setApResZipCode(Long
                  .parseLong(absentParentAddressesCargo.getAddrZip5()));
            }
            if (!FwUtil.isNothing(absentParentAddressesCargo.getAddrZip4())) {
              childReferralSendCargo.setApResZipCodeExt(Long
                  .parseLong(absentParentAddressesCargo.getAddrZip4()));
            }

          } else if (!FwUtil.isNothing(absentParentAddressesCargo
              .getAddrTypeCd())
              && "MAM".equalsIgnoreCase(absentParentAddressesCargo
                  .getAddrTypeCd())) {
            childReferralSendCargo.setApMailAddrType(absentParentAddressesCargo
                .getAddrFormat());
            // Only the absent parent's mailing care-of line depends on the verified flag. The
            // residential address and the rest of the mailing address are always copied.
            if (!isApAddressVerified) {
              childReferralSendCargo
                  .setApMailCareOf(absentParentAddressesCargo.getAddrCareOfLine());
            }
            childReferralSendCargo.setApMailStreet1(INUTILITY.formatString(
              INUTILITY.checkForNull(absentParentAddressesCargo.getAddrLine1()), 30)
                .replaceAll("&#39;", "'"));
            childReferralSendCargo.setApMailStreet2(INUTILITY.formatString(
              INUTILITY.checkForNull(absentParentAddressesCargo.getAddrLine()), 30)
                .replaceAll("&#39;", "'"));
            childReferralSendCargo.setApMailStreet3(INUTILITY.formatString(
              INUTILITY.checkForNull(absentParentAddressesCargo.getAddrLine2()), 30)
                .replaceAll("&#39;", "'"));
            childReferralSendCargo.setApMailCity(INUTILITY.formatString(
              INUTILITY.checkForNull(absentParentAddressesCargo.getAddrCity()), 15)
                .replaceAll("&#39;", "'"));
            childReferralSendCargo
                .setApMailMilPoType(absentParentAddressesCargo
                    .getAddrMilitaryPoCd());
            childReferralSendCargo
                .setApMailMilStateCode(absentParentAddressesCargo
                    .getAddrStateMilitaryCd());
            childReferralSendCargo.setApMailState(absentParentAddressesCargo
                .getAddrStateCd());
            childReferralSendCargo
                .setApMailCountry(absentParentAddressesCargo.getAddrCountryCd());
            if (!FwUtil.isNothing(absentParentAddressesCargo.getAddrZip5())) {
              childReferralSendCargo.setApMailZipCode(Long
                  .parseLong(absentParentAddressesCargo.getAddrZip5()));
            }
            if (!FwUtil.isNothing(absentParentAddressesCargo.getAddrZip4())) {
              childReferralSendCargo.setApMailZipCodeExt(Long
                  .parseLong(absentParentAddressesCargo.getAddrZip4()));
            }
          }

        }
      }

      if (!FwUtil.isNothing(absntDetailsCargo.getExemptionRsn1())) {

        if ("NAP".equalsIgnoreCase(absntDetailsCargo.getExemptionRsn1())) {
          childReferralSendCargo.setSingleReferralReason("DA");
        } else if ("PRT".equalsIgnoreCase(absntDetailsCargo.getExemptionRsn1())) {
          childReferralSendCargo.setSingleReferralReason("TR");
        } else if ("SPA".equalsIgnoreCase(absntDetailsCargo.getExemptionRsn1())) {
          childReferralSendCargo.setSingleReferralReason("SP");
        }
      }
      // This is applied after the first exemption reason, so a recognised second reason overrides
      // the first. Reasons other than NAP, PRT and SPA leave any earlier value in place.
      if (!FwUtil.isNothing(absntDetailsCargo.getExemptionRsn2())) {
        if ("NAP".equalsIgnoreCase(absntDetailsCargo.getExemptionRsn2())) {
          childReferralSendCargo.setSingleReferralReason("DA");
        } else if ("PRT".equalsIgnoreCase(absntDetailsCargo.getExemptionRsn2())) {
          childReferralSendCargo.setSingleReferralReason("TR");
        } else if ("SPA".equalsIgnoreCase(absntDetailsCargo.getExemptionRsn2())) {
          childReferralSendCargo.setSingleReferralReason("SP");
        }
      }
      childReferralSendCargo.setReferralComments(absntDetailsCargo.getCommentsChildSupp());

    } catch (Exception e) {
      logException("EXCEPTION", e.getMessage(), e.toString(), jobContext,
        stepContext);
      LOGGER.error(e.getMessage(), e);
    }

    return childReferralSendCargo;

  }
  
  

  /**
   * checks whether case is converted or not
   * 
   * @param caseNum
   * @param jobContext 
   * @param stepContext 
   * @return
   */
  private boolean isCaseConverted(long caseNum, final JobContext jobContext, final StepContext stepContext)
  {
    // This is true when at least one payload row exists for the case. A lookup failure is logged
    // and reported as not converted.
    boolean gateKeeper = false;
    InLdsXmlPayloadCargo inLdsXmlCargo = new InLdsXmlPayloadCargo();
    inLdsXmlCargo.setCaseNum(caseNum);
    InLdsXmlPayloadCargo[] inLdsXmlCargoArray = null;
    Object[] param = { inLdsXmlCargo };
    InLdsXmlPayloadCollection inLdsXmlCollection =
        new InLdsXmlPayloadCollection();
    try {
      inLdsXmlCargoArray =
          (InLdsXmlPayloadCargo[]) inLdsXmlCollection.select(
            "findByCaseNum", param);

      if (inLdsXmlCargoArray != null && inLdsXmlCargoArray.length > 0) {
        gateKeeper = true;
      }
    } catch (FrameworkException | ApplicationException e) {
      logException("EXCEPTION", e.getMessage(), e.toString(), jobContext,
        stepContext);
      LOGGER.error(e.getMessage(), e);

    }
    return gateKeeper;
  }

  /**
   * Populates closure dates
   * 
   * @param referralCloseable
   * @param childSendCargo
   * @param childCvEdMciAll
   * @param programCd
   * @return
   */
  private boolean populateClosureDates(boolean referralCloseable, InChildRefChildSendCargo childSendCargo,
    CvEdMciEdgIndividualCargo[] childCvEdMciAll, String programCd)
  {
    // check for child referral closure ability for Medical or cash assistance
    if (null != childCvEdMciAll && childCvEdMciAll.length > 0) {
      // Returns true only when every segment has an end date. The first segment with no end date
      // forces false and stops the loop, so the incoming referralCloseable value never survives a
      // non-empty array.
      for (CvEdMciEdgIndividualCargo childCvEdMciAllTemp : childCvEdMciAll) {
        boolean flagCheckingIfAllsegmentsAreClosed = false;
        if (childCvEdMciAllTemp.getEligEffEndDt() == null) {
          referralCloseable = false;
          break;
        } else {
          flagCheckingIfAllsegmentsAreClosed = true;
        }
        // The stop date always comes from the last segment, so segments are expected in date
        // order. Programs other than "MA" and "TF" set no stop date but can still be reported as
        // closeable.
        if (flagCheckingIfAllsegmentsAreClosed
            && childCvEdMciAll[childCvEdMciAll.length - 1].getEligEffEndDt() != null)
        {
          referralCloseable = true;
          if ("MA".equalsIgnoreCase(programCd)) {
            // populates referral end date for medical
            childSendCargo.setChReferralStopDateMe(childCvEdMciAll[childCvEdMciAll.length - 1].getEligEffEndDt());
          } else if ("TF".equalsIgnoreCase(programCd)) {
            // populates referral end date for cash assistance
            childSendCargo.setChReferralStopDateTanf(childCvEdMciAll[childCvEdMciAll.length - 1].getEligEffEndDt());
          }
        }
      }
    } else {
      // A null or empty segment array counts as closeable, and no stop date is set.
      referralCloseable = true;
    }
    return referralCloseable;
  }

}

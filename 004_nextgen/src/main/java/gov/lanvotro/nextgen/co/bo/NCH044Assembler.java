/*
 * Builds an engagement meeting notice and takes its appointment details from one of two sources,
 * chosen by the correspondence's manual-generation flag. Manually generated requests read
 * appointmentDate and appointmentTime from the stored manual data rows. Automatic ones read the
 * first work referral record for the individual and also take its program phone number. Either
 * way, the result is one EngagementMeeting inside the notice data, next to metadata built with a
 * fixed form code.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.EngagementMeeting;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.sql.Timestamp;
import java.util.Date;

/**
 * This class is used to get correspondence specific information.
 */
public class NCH044Assembler extends DCAssembler implements CoBaseAssembler {

    public NCH044Assembler() {
        super();
    }

    @Override
    public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {

        ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();


        MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "WC-TANF-100");
        chimesCorrespondence.setMetaData(metaData);

        NoticeData noticeData = new NoticeData();
        Object vCoManualDataValuesCargo[] = null;
        EngagementMeeting engagementMeeting = new EngagementMeeting();

        // Only one of the two blocks below runs, so exactly one display flag is set, telling the
        // template which text variant to print.
        if (coCorrespondence.getIsManualyGenerated()) {
            engagementMeeting.setDisplayManualGenText(true);
            // Missing manual data is logged and leaves the meeting without a date or time, but the
            // manual display flag has already been set.
            try {
                vCoManualDataValuesCargo = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
            } catch (NoDataFoundException e) {
                CoDebugger.debugException("NoDataFoundException", e);
            }

            VCoManualDataValuesCargo vcoManualDataValuesCargoZ = null;
            if (null != vCoManualDataValuesCargo && vCoManualDataValuesCargo.length > 0) {
                vcoManualDataValuesCargoZ = new VCoManualDataValuesCargo();
                for (int i = 0; i < vCoManualDataValuesCargo.length; i++) {
                    vcoManualDataValuesCargoZ = (VCoManualDataValuesCargo) vCoManualDataValuesCargo[i];
                    // Each field is parsed in its own try block, so an unparsable date still lets
                    // the time be set. The date is parsed and reformatted through DateFormatter,
                    // not copied as stored. If a field name appears twice, the later row
                    // overwrites the earlier one.
                    if ("appointmentDate".equals(vcoManualDataValuesCargoZ.getFieldName())) {
                        try {
                            engagementMeeting.setAppointmentDate(DateFormatter.dateToString(DateFormatter.getDateFromString(vcoManualDataValuesCargoZ.getFieldContent())));
                        } catch (Exception e) {
                            CoDebugger.debugException(e.getMessage(), e);
                        }
                    }
                    if ("appointmentTime".equals(vcoManualDataValuesCargoZ.getFieldName())) {
                        try {
                            engagementMeeting.setAppointmentTime(DateFormatter.getFormattedTime((vcoManualDataValuesCargoZ.getFieldContent())));
                        } catch (Exception e) {
                            CoDebugger.debugException(e.getMessage(), e);
                        }
                    }
                }
            }
        }

        Object dcWorcReferralCargoZ[] = null;
        if (!coCorrespondence.getIsManualyGenerated()) {
            engagementMeeting.setDisplayAutomaticGenText(true);
            try {
                // Referral rows are looked up by individual id, not by request sequence, and only
                // the first element of the returned array is used.
                dcWorcReferralCargoZ = coDAOServices.getDcWorcReferral(coCorrespondence.getIndvId());
            } catch (NoDataFoundException e) {
                CoDebugger.debugException("NoDataFoundException", e);
            }

            if (null != dcWorcReferralCargoZ && dcWorcReferralCargoZ.length > 0) {
                DcWorcReferralCargo dcWorcReferralCargo = (DcWorcReferralCargo) dcWorcReferralCargoZ[0];
                // Without an appointment timestamp, the date and time stay unset, but the phone
                // number below is still filled.
                if (null != dcWorcReferralCargo.getAppDtTime()) {
                    Date dt = new Date();
                    dt = dcWorcReferralCargo.getAppDtTime();
                    String timeZ = DateFormatter.getFormattedTimeFromTimestamp(dt);

                    Timestamp ts = null;
                    ts = dcWorcReferralCargo.getAppDtTime();
                    // Timestamp.toString yields yyyy-mm-dd hh:mm:ss.fffffffff, so splitting on the
                    // space leaves the date part at index 0, which is then parsed and reformatted.
                    // The time comes separately from getFormattedTimeFromTimestamp.
                    String stringZ = String.valueOf(ts);
                    String datesZ[] = stringZ.split(" ");

                    try {
                        engagementMeeting.setAppointmentDate(DateFormatter.dateToString(DateFormatter.getDateFromString(datesZ[0])));
                    } catch (Exception e) {
                        CoDebugger.debugException(e.getMessage(), e);
                    }
                    engagementMeeting.setAppointmentTime(timeZ);
                }
                // The phone number is turned into a string before CONoticeUtility formats it.
                engagementMeeting.setPhoneNumber(CONoticeUtility.formatPhoneNo(String.valueOf(dcWorcReferralCargo.getProgPhNumber())));
            }
        }
        noticeData.setEngagementMeeting(engagementMeeting);
        chimesCorrespondence.setNoticeData(noticeData);
        return chimesCorrespondence;
    }

}

package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcActivityScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCcShiftScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PDFHhNeedsSummaryTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFNoticeHistTO;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.ServicePlansAndAssessmentCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestRecipientsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcActivityScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCcShiftScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Builds the PDF transfer objects for a case's household needs summary and notice history from the
 * case collections.
 */
public class FetchCaseDetailsBO extends AbstractBO
{
    private static Logger logger = Logger.getLogger("FetchCaseDetailsBO");

    /**
     * Used to fill the contents of household needs summary details.
     * @return List of PDFHhNeedsSummaryTO.
     */
    public List<PDFHhNeedsSummaryTO> gethhneedsSummaryDetails(Long  casenum ,HashMap<Long, String> hmap) throws Exception
    {
        logger.info("FetchCaseDetailsBO:gethhneedsSummaryDetails::ENtry");
        List<PDFHhNeedsSummaryTO> summaryList = new ArrayList<PDFHhNeedsSummaryTO>();

        List<ServicePlansAndAssessmentCustomCargo> schedule =new ArrayList<ServicePlansAndAssessmentCustomCargo>();
        List<DcActivityScheduleCargo> activity = new ArrayList<DcActivityScheduleCargo>();
        PDFHhNeedsSummaryTO pdfHhNeedsSummaryTO =  new PDFHhNeedsSummaryTO();

        try
        {

            long[] indvIds;
            indvIds = new long[hmap.size()];
            int k=0;
            // The map keys become the individual ids for both queries below, in the map's
            // iteration order. An empty map gives an empty id array.
            for (Long l : hmap.keySet())
            {
                long key = l;
                indvIds[k] = key;
                k++;
            }

            DcActivityScheduleCollection dcCollection=new DcActivityScheduleCollection();
            DcActivityScheduleCargo[] dcCargoArray=null;
                Object[] params=new Object[2];
                params[0]=indvIds;
                params[1] =casenum;
                dcCargoArray=(DcActivityScheduleCargo[])dcCollection.select("findByIndividualsInCase",params);
                if (dcCargoArray.length>0  && dcCargoArray !=null)
                {
                    for (int i = 0; i < dcCargoArray.length; i++)
                    {
                        // A new cargo is added for every returned element, even a null one, so the
                        // activity list has one entry per row returned. A null row gives a blank
                        // entry.
                        DcActivityScheduleCargo dCargo = new DcActivityScheduleCargo();
                        if (dcCargoArray[i] !=null)
                        {
                            // The row id is filled with the map's value for this individual. An id
                            // that is not in the map gives null.
                            dCargo.setRowid(hmap.get(dcCargoArray[i].getIndvId()));
                            // The activity code is replaced by its description from the
                            // ALLOWABLEACTIVITIES reference table.
                            dCargo.setAllowableActivitiesCd(FwReferenceTableManager.getValueByColumn(true,"ALLOWABLEACTIVITIES",dcCargoArray[i].getAllowableActivitiesCd(),"Description"));
                            dCargo.setActivityScheduleWeekCd(dcCargoArray[i].getActivityScheduleWeekCd());
                            dCargo.setTotalWeekHours(dcCargoArray[i].getTotalWeekHours());

                        }
                        activity.add(dCargo);

                    }
                }

            DcCcShiftScheduleCollection coll1 = new DcCcShiftScheduleCollection();
            DcCcShiftScheduleCargo[] dcArray = null;
            // This reuses the same params as the activity query, so both lookups are filtered by
            // the same individuals and case.
            dcArray=	(DcCcShiftScheduleCargo[]) coll1.select("findByIndividualsInCase", params);

            if(dcArray != null && dcArray.length > 0){
                coll1.setResults(dcArray);
            }

            if( coll1 != null && coll1.size() > 0 ){
                for(int i =0 ; i < coll1.size() ; i++)
                {
                    if(i==0 || i%2==0)
                    {
                        ServicePlansAndAssessmentCustomCargo customCargo = new ServicePlansAndAssessmentCustomCargo();
                        // Rows are read in pairs (i, i+1) as the two shifts of one child's day, so
                        // the result only lines up when shift rows come back grouped in twos.
                        // Name, day and total hours come from the first row of the pair, and a
                        // pair is added only when both indexes pass the contains check.
                        if( !coll1.isEmpty() && coll1.contains(i) && coll1.contains(i+1) )
                        {
                            DcCcShiftScheduleCargo shiftCargo1 = (DcCcShiftScheduleCargo)coll1.get(i);
                            DcCcShiftScheduleCargo shiftCargo2 = (DcCcShiftScheduleCargo)coll1.get(i+1);

                            customCargo.setChildName(hmap.get(shiftCargo1.getIndvId()));

                            // Week day numbers 1 to 7 map to Monday through Sunday. Any other
                            // value leaves the day unset.
                            if(shiftCargo1.getCcScheduleWeekDay() == 1L)
                            {
                                customCargo.setDay("Monday");
                            }else if(shiftCargo1.getCcScheduleWeekDay() == 2L)
                            {
                                customCargo.setDay("Tuesday");
                            }else if(shiftCargo1.getCcScheduleWeekDay() == 3L)
                            {
                                customCargo.setDay("Wednesday");
                            }else if(shiftCargo1.getCcScheduleWeekDay() == 4L)
                            {
                                customCargo.setDay("Thursday");
                            }else if(shiftCargo1.getCcScheduleWeekDay() == 5L)
                            {
                                customCargo.setDay("Friday");
                            }else if(shiftCargo1.getCcScheduleWeekDay() == 6L)
                            {
                                customCargo.setDay("Saturday");
                            }else if(shiftCargo1.getCcScheduleWeekDay() == 7L)
                            {
                                customCargo.setDay("Sunday");
                            }

                            // Only the hour is kept, so 08:30 shows as "8". An hour of 0
                            // (midnight) is shown as blank rather than "0".
                            if(shiftCargo1.getShiftBeginDatetime().getHours() != 0)
                            {
                                customCargo.setStartTime1(String.valueOf(shiftCargo1.getShiftBeginDatetime().getHours()));
                            }else
                            {
                                customCargo.setStartTime1("");
                            }

                            if(shiftCargo1.getShiftEndDatetime().getHours() != 0)
                            {
                                customCargo.setEndTime1(String.valueOf(shiftCargo1.getShiftEndDatetime().getHours()));
                            }else
                            {
                                customCargo.setEndTime1("");
                            }

                            if(shiftCargo2.getShiftBeginDatetime().getHours() != 0)
                            {
                                customCargo.setStartTime2(String.valueOf(shiftCargo2.getShiftBeginDatetime().getHours()));
                            }else
                            {
                                customCargo.setStartTime2("");
                            }

                            if(shiftCargo2.getShiftEndDatetime().getHours() != 0)
                            {
                                customCargo.setEndTime2(String.valueOf(shiftCargo2.getShiftEndDatetime().getHours()));
                            }else
                            {
                                customCargo.setEndTime2("");
                            }

                            // A zero weekday total is shown as blank.
                            if(shiftCargo1.getTotalWeekdayHours() != 0L)
                            {
                                customCargo.setTotalNumHours(String.valueOf(shiftCargo1.getTotalWeekdayHours()));
                            }else
                            {
                                customCargo.setTotalNumHours("");
                            }

                            schedule.add(customCargo);
                        }
                    }
                }
            }
            pdfHhNeedsSummaryTO.setSchedule(schedule);
            pdfHhNeedsSummaryTO.setActivity(activity);
            // The list always holds exactly one summary, even when both queries return nothing.
            summaryList.add(pdfHhNeedsSummaryTO);

        } catch (Exception e) {
            // Log the exception
            log(4, "FetchCaseDetailsBO.gethhneedsSummaryDetails:Exception = " + e );
            // Rethrown after logging, so callers never receive a partial list.
            throw e;
        }
        return summaryList;

    }
    /**
     * Used to fill the contents of notice details.
     * @return List of PDFNoticeHistTO.
     */
    public List<PDFNoticeHistTO> getnoticeDetails(Long  casenum ) throws Exception
    {
        logger.info("FetchCaseDetailsBO:getnoticeDetails::ENtry");
        List<PDFNoticeHistTO> noticeList=new ArrayList<PDFNoticeHistTO>();
        VCoRequestCollection dcCollection=new VCoRequestCollection();
        VCoRequestCargo[] dcCargoArray=null;
        try
            {
            CoRequestRecipientsCargo[] vCargoArray=null;
            CoRequestRecipientsCollection vcCollection=new CoRequestRecipientsCollection();
            // One recipients cargo is reused for every notice. Its sequence is overwritten before
            // each recipients query.
            CoRequestRecipientsCargo cCargo= new CoRequestRecipientsCargo();

            Object[] params=new Object[1];
            // The case number is passed as a string for this query.
            params[0] = String.valueOf(casenum);
            dcCargoArray=(VCoRequestCargo[])dcCollection.select("findByCaseNum",params);
            if (dcCargoArray.length>0 && dcCargoArray !=null){
                    for (int i = 0; i < dcCargoArray.length; i++)
                    {
                        PDFNoticeHistTO pdfNoticeHistTO =  new PDFNoticeHistTO();
                       if (dcCargoArray[i] !=null){
                           pdfNoticeHistTO.setProgram(FwReferenceTableManager.getValueByColumn(true,"PROGRAM",dcCargoArray[i].getProgramCd(),"Description"));
                           pdfNoticeHistTO.setTitle(dcCargoArray[i].getDocName());
                           pdfNoticeHistTO.setDsteMailed(getMMDDYYYY(dcCargoArray[i].getPrintDt()));
                           pdfNoticeHistTO.setBenefitMonth(getMMDDYYYY((dcCargoArray[i].getPrintDt())));
                       }
                       cCargo.setCoReqSeq(dcCargoArray[i].getT2CoReqSeq());
                       vcCollection.setCargo(cCargo);
                       vCargoArray=(CoRequestRecipientsCargo[])vcCollection.select("findByAllRecipients");
                       if (vCargoArray.length!=0){
                         for (int j = 0; j < vCargoArray.length; j++)
                         {
                             if (vCargoArray[j] !=null){
                                 // Type codes CT, PM and LV are matched ignoring case and map to
                                 // display labels. With several recipients, the last matching one
                                 // wins, and any other code leaves the label unchanged.
                                 if(((vCargoArray[j].getRecipientType()).equalsIgnoreCase("CT"))){
                                   pdfNoticeHistTO.setReceipientType("Individual");
                                 }
                                  if(((vCargoArray[j].getRecipientType()).equalsIgnoreCase("PM"))){
                                    pdfNoticeHistTO.setReceipientType("Provider");
                                  }
                                   if(((vCargoArray[j].getRecipientType()).equalsIgnoreCase("LV"))){
                                    pdfNoticeHistTO.setReceipientType("Vendor");
                                  }

                             }
                         }
                       }
                       // A notice entry is added for every returned element. Fields stay unset
                       // when the row is null or has no matching recipient type.
                       noticeList.add(pdfNoticeHistTO);
                    }
               }

        }catch (Exception e) {
            // Log the exception
            log(4, "FetchCaseDetailsBO.getnoticeDetails:Exception = " + e );
            throw e;
        }
        return noticeList;

    }




}

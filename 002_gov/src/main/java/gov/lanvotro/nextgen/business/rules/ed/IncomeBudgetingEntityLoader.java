package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The class sets the property of the IEntity
 */
public class IncomeBudgetingEntityLoader extends AbstractBO {
    protected ILog logger = FwServiceFactory.getInstance().create(ILog.class);


    /**
     * The method loads the entity Individual into the memory for processing
     * @param ef IEntityFactory
     * @param pays List containing the array of Payment object
     * @param icme Income object
     * @throws RulesException, Exception
     * @return IEntity
     */
    public IEntity loadBudgeting(IEntityFactory ef,List pays, Income icme) throws RulesException, Exception
    {
        // The individual entity is created outside the try block, so a failure here reaches the
        // caller without passing through the catch below.
        IEntity individual = null;
		String refTableDate = null;
        individual = ef.createEntity("individual");

        try {

            // NOTES: Since there is one Income per Budgeting,
            // the incomes list will contain only one instance

              IRList incomes = (IRList) ef.getRList(); //NOTES: This is one IRList per Individual
              IEntity eincome = null;

              eincome = ef.createEntity("income");

              //For populating Income Entity
              eincome.populate("category", ef.getRObject((icme.getCategory())));

              // Add UnIncCategory to the entity
              if(icme.getUnIncCategory() != null)
                  eincome.populate("UnIncCategory", ef.getRObject(icme.getUnIncCategory()));

              //Add freq to the entity
              eincome.populate("freq", ef.getRObject(icme.getFreq()));

              //Add implementation date from the reference table to the entity
              refTableDate = ReferenceTableManager.getValueByColumn(true,
			  		"IMPLEMENTATION",
					"STARTDATE",
					"DESCRIPTION");
              SimpleDateFormat sdf =new SimpleDateFormat("MM/dd/yyyy");
              // A malformed value throws ParseException, and a null value throws
              // NullPointerException; either aborts the whole load. SimpleDateFormat is lenient by
              // default, so an out-of-range part rolls over instead of failing: "13/01/2009"
              // parses as 01/01/2010.
              Date date= sdf.parse(refTableDate);
              // Time of day is midnight in the JVM default time zone, because the pattern carries
              // no time.
              Timestamp timest = new Timestamp(date.getTime());
              eincome.populate("implementationDt", ef.getRObject(timest));

              //Add expensefreq to the entity
              if(icme.getExpensefreq() != null)
                  eincome.populate("expensefreq", ef.getRObject(icme.getExpensefreq()));

              //Populate the income entity fields
              populateIncome(eincome, icme, ef);

             // Create payment entities
              IRList payments = (IRList) ef.getRList(); //NOTES: This is one IRList per Income
              IEntity payment = null;
              // An empty list gives the income an empty payments list. A null list throws
              // NullPointerException, and any element that is not a Payment throws
              // ClassCastException.
              for (int i =0; i < pays.size(); i++) {

                  payment = ef.createEntity("payment");

                  Payment pay = (Payment) pays.get(i);

                  //Populate the payment entity fields
                  populatePayment( payment, pay,  ef);

                  payments.addTo(payment);
              }

              // The payments list is attached only after every payment is added, so a failure
              // part-way never leaves a partial list on the income.
              eincome.populate("payments", payments);
              incomes.addTo(eincome);


            individual.populate("incomes", incomes);

            return individual;
        }
        catch(Exception e) {
            // The exception is rethrown unchanged, so callers see the original type and stack
            // trace.
            throw e;
        }
    }



    /**
     * Sets the populated properties of the payment entity to the memory
     *
     * @param ef IEntityFactory
     * @param payr Payment
     * @throws RulesException, Exception
     * @param epayment IEntity
     */
   private IEntity populatePayment(IEntity epayment, Payment payr, IEntityFactory ef) throws RulesException, Exception {

       // Boolean switches are always written as explicit true or false. Null-checked fields are
       // left off the entity when absent, so rules must treat a missing attribute as not supplied.
       try {

           //  Populate PayExpDt
           epayment.populate("payExpDt", ef.getRObject(payr.getPayExpDt()));

           // Add include switch to the payment entity
           if (payr.getIncludeSw())
               epayment.populate("includeSw", ef.getRObject(true));
           else
               epayment.populate("includeSw", ef.getRObject(false));

           //Add payReasonCd to the payment entity
           if (payr.getPayReasonCd() != null)
               epayment.populate("payReasonCd",
                                 ef.getRObject(payr.getPayReasonCd()));

           //Add paymentIndicator to the payment entity
           if (payr.getPaymentIndicator() != null)
               epayment.populate("paymentIndicator",
                                 ef.getRObject(payr.getPaymentIndicator()));

           // changeActionDt is optional; the four fields after it are populated whatever their
           // getters return.
           if (payr.getChangeActionDt() != null)
               epayment.populate("changeActionDt", ef.getRObject(payr.getChangeActionDt()));

           epayment.populate("paymentExpenseAmt", ef.getRObject(payr.getPaymentExpenseAmt()));
           epayment.populate("regularHours", ef.getRObject(payr.getRegularHours()));
           epayment.populate("paymentExpenseTypeCd", ef.getRObject(payr.getPaymentExpenseTypeCd()));
           epayment.populate("typeCd", ef.getRObject(payr.getTypeCd()));

           // Add partial switch to the payment entity
           if (payr.getPartialSw())
               epayment.populate("partialSw", ef.getRObject(true));
           else
               epayment.populate("partialSw", ef.getRObject(false));

           // Add numberOfMonthsToCover to the payment entity
           epayment.populate("numberOfMonthsToCover",
                             ef.getRObject(payr.getNumberOfMonthsToCover()));

           //Add lastMonthToCover to the payment entity
           if (payr.getLastMonthToCover() != null)
               epayment.populate("lastMonthToCover",
                                 ef.getRObject(payr.getLastMonthToCover()));

           //Add firstMonthToCover to the payment entity
           if (payr.getFirstMonthToCover() != null)
               epayment.populate("firstMonthToCover",
                                 ef.getRObject(payr.getFirstMonthToCover()));

           //Add lastRecordSw to the payment entity
           if (payr.getLastRecordSw())
               epayment.populate("lastRecordSw", ef.getRObject(true));
           else
               epayment.populate("lastRecordSw", ef.getRObject(false));

           //Add verfReceivedDt to the entity
           if (payr.getVerfReceivedDt() != null)
               epayment.populate("verfReceivedDt", ef.getRObject(payr.getVerfReceivedDt()));

           //Add verfCd to the entity
           if (payr.getPaymentExpenseVrfCd() != null)
               epayment.populate("paymentExpenseVrfCd",
                                 ef.getRObject(payr.getPaymentExpenseVrfCd()));

           // Add withinDueDt switch to the payment entity
           if (payr.getWithinDueDt())
               epayment.populate("withinDueDt", ef.getRObject(true));
           else
               epayment.populate("withinDueDt", ef.getRObject(false));


           return epayment;
       } catch (Exception e) {
           throw e;
       }
   }


    /**
     * Sets the populated properties of the income entity to the memory
     *
     * @param ef IEntityFactory
     * @param icme Income
     * @param eincome IEntity
     * @throws RulesException, Exception
     * @return IEntity
     */
    private IEntity populateIncome(IEntity eincome, Income icme, IEntityFactory ef) throws RulesException, Exception {

           try {


            //Add empStartDate to the entity
            eincome.populate("empStartDate", ef.getRObject(icme.getEmpStartDate()));

            //Add latestPayDt to the entity
            if(icme.getLatestPayDt() != null)
                eincome.populate("latestPayDt", ef.getRObject(icme.getLatestPayDt()));

            //Add terminationDt to the entity
            if(icme.getTerminationDt() != null) {
                eincome.populate("terminationDt", ef.getRObject(icme.getTerminationDt()));
                // Both derived dates come from DateComparisons.addMonths with offsets 1 and 2.
                // They exist only when terminationDt is present.
                eincome.populate("terminationDtplus1mnth", ef.getRObject(DateComparisons.addMonths(icme.getTerminationDt(),1)));
                eincome.populate("terminationDtplus2mnth", ef.getRObject(DateComparisons.addMonths(icme.getTerminationDt(),2)));
            }

            // indvId and empSeqNum are written with no null check.
            eincome.populate("indvId", ef.getRObject(icme.getIndvId()));
            eincome.populate("empSeqNum", ef.getRObject(icme.getEmpSeqNum()));

            //Add retroRequestSw to the entity
            if (icme.getRetroRequestSw())
                eincome.populate("retroRequestSw", ef.getRObject(true));
            else
                eincome.populate("retroRequestSw", ef.getRObject(false));

            //Add retroBudgetProcessStartDt to the entity
            if (icme.getRetroBudgetProcessStartDt() != null)
                eincome.populate("retroBudgetProcessStartDt", ef.getRObject(icme.getRetroBudgetProcessStartDt()));

            //Add retroBudgetProcessEndDt to the entity
            if (icme.getRetroBudgetProcessEndDt() != null)
                eincome.populate("retroBudgetProcessEndDt", ef.getRObject(icme.getRetroBudgetProcessEndDt()));

            //Add newIncome to the entity
            if (icme.getNewIncome())
                eincome.populate("newIncome", ef.getRObject(true));
            else
                eincome.populate("newIncome", ef.getRObject(false));

            //Add actionDt to the entity
            if (icme.getActionDt() != null)
                eincome.populate("actionDt", ef.getRObject(icme.getActionDt()));

            //Add interviewDate to the entity
            if (icme.getInterviewDate() != null)
                eincome.populate("interviewDate", ef.getRObject(icme.getInterviewDate()));

            //Add caseModeCd to the entity
            eincome.populate("caseModeCd", ef.getRObject(icme.getCaseModeCd()));

            //Add appRecvdDt to the entity
            if (icme.getAppRecvdDt() != null)
                eincome.populate("appRecvdDt", ef.getRObject(icme.getAppRecvdDt()));

            //Add conversionDt to the entity
            if (icme.getConversionDt() != null)
                eincome.populate("conversionDt", ef.getRObject(icme.getConversionDt()));

            //Add DateB, CurrentDate to the entity
            eincome.populate("DateB", ef.getRObject(icme.getDateB()));
            // DateB and CurrentDate are always populated, unlike the optional dates around them.
            eincome.populate("CurrentDate", ef.getRObject(icme.getCurrentDate()));

            //Add DCSERRequestSw to the entity
            if (icme.getDCSERRequestSw())
                eincome.populate("DCSERRequestSw", ef.getRObject(true));
            else
                eincome.populate("DCSERRequestSw", ef.getRObject(false));

            //Add SERRequestSw to the entity
            if (icme.getSERRequestSw())
                eincome.populate("SERRequestSw", ef.getRObject(true));
            else
                eincome.populate("SERRequestSw", ef.getRObject(false));

            //Add SERBeginDt to the entity
            if (icme.getSERBeginDt() != null)
                eincome.populate("SERBeginDt", ef.getRObject(icme.getSERBeginDt()));

            //Add ProjectionPeriodStartDt to the entity
            if (icme.getProjectionPeriodStartDt() != null)
                eincome.populate("ProjectionPeriodStartDt",
                                 ef.getRObject(icme.getProjectionPeriodStartDt()));

            //Add ProjectionPeriodEndDt to the entity
            if (icme.getProjectionPeriodEndDt() != null)
                eincome.populate("ProjectionPeriodEndDt",
                                 ef.getRObject(icme.getProjectionPeriodEndDt()));

            //Add frequencyDays to the entity
            if (icme.getFrequencyDays() != 0) {
                // A value of 0 is treated as not supplied, so the attribute is absent rather than
                // zero.
                eincome.populate("frequencyDays", ef.getRObject(icme.getFrequencyDays()));
            }

            //Add earliestRequestDt to the entity
            if (icme.getEarliestRequestDt() != null)
                eincome.populate("earliestRequestDt",
                                 ef.getRObject(icme.getEarliestRequestDt()));

            //Add initialPayDt to the entity
            if (icme.getInitialPayDt() != null)
                eincome.populate("initialPayDt", ef.getRObject(icme.getInitialPayDt()));

            //Add finalPayDt to the entity
            if (icme.getFinalPayDt() != null)
                eincome.populate("finalPayDt", ef.getRObject(icme.getFinalPayDt()));

            //Add monthsInProjPeriod to the entity
            if (icme.getMonthsInProjPeriod() != 0)
                eincome.populate("projectionMonth", ef.getRObject(icme.getMonthsInProjPeriod()));

            //Add initialPaymentSw to the entity
            if (icme.getInitialPaymentSw())
                eincome.populate("initialPaymentSw", ef.getRObject(true));

            //Add historyIncome to the entity
            if (icme.getHistoryIncome())
                eincome.populate("historyIncome", ef.getRObject(true));
            else
                eincome.populate("historyIncome", ef.getRObject(false));

            //Add mid month  to the entity
            if (icme.getMidMonth())
                eincome.populate("midMonth", ef.getRObject(true));
            else
                eincome.populate("midMonth", ef.getRObject(false));

            //Add historyProjAmt to the entity
            if (icme.getHistoryProjAmt() != 0)
                eincome.populate("historyProjAmt",
                                 ef.getRObject(icme.getHistoryProjAmt()));

            //Add payCounts to the entity
            if (icme.getPayCounts() > 0)
                eincome.populate("payCounts", ef.getRObject(icme.getPayCounts()));

            //Add missPay to the entity
            if (icme.getMissingPay())
                eincome.populate("missPay", ef.getRObject(true));
            else
                eincome.populate("missPay", ef.getRObject(false));

            //Add caseStatusCd to the entity
            if(icme.getCaseStatusCd() != null) {
               eincome.populate("caseStatusCd",
                           ef.getRObject(icme.getCaseStatusCd()));

            }

            //Add minPrgReqDt to the entity
            if (icme.getMinRequestDt() != null)
                eincome.populate("minPrgReqDt", ef.getRObject(icme.getMinRequestDt()));
            //Add minEligRunDt to the entity
            if (icme.getMinEligRunDt() != null)
                eincome.populate("minEligRunDt", ef.getRObject(icme.getMinEligRunDt()));

            return eincome;
        } catch (Exception e) {
            throw e;
        }
    }

} //end of class

package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.Income;
import com.ixbevia.IE.MA.vos.IncomePayExpense;
import com.ixbevia.IE.MA.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedChildSupportCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Maps one individual's unearned income cargo onto eligibility Income objects. maEgDataReader and
 * maEgDataFilter are used without null checks, so both must be set before loading.
 */
public class MAEgDataBO
{

   /**
    * DataReader to invoke data abstraction layer
    */
   MAEgDataReader maEgDataReader;


   /**
    * Picks the budget row for the edm month from the individual's budget rows.
    */
   MAEgDataFilter maEgDataFilter;


   /**
    * Builds an Income for each unearned income of the individual and adds it to the income list.
    * Child support and VA dependents get their own incomes added to their persons.
    *
    * @param incomeList  the list the unearned incomes are added to.
    * @param edm         edm
    * @param person      a person object.
    * @param priorMaCode prior Medicaid code
    * @throws Exception throw exception
    */
   public void loadUnearnedIncome(List<Income> incomeList, Timestamp edm, Person person, String priorMaCode,
                       List<DcUnearnedIncomeCargo> dcUnearnedIncomeCargoLstForIndv,
                       List<DcUnearnedIncomeBudgetCargo> dcUnearnedIncomeBudgetCargoLstForIndv,
                       List<DcUnearnedPayExpensesCargo> dcUnearnedPayExpensesCargoLstForIndv,
                       List<Person> PersonLst,Map<Long, List<String>> personNameMap, Long caseNum,Case caseObject) throws Exception
   {
      DcUnearnedIncomeCargo dcUnearnedIncomeCargo;

      long indvId = person.getPersonID();

      EDBCLogger.debug("Entering MAEgDataBO#loadUnearnedIncome for Indv Id : " + person.getPersonID() + " Edm : " + edm);

      // A null or empty list adds nothing to incomeList.
      if( dcUnearnedIncomeCargoLstForIndv!=null && dcUnearnedIncomeCargoLstForIndv.size()>0 )
      {
         /**
          * Iterates through each unearned income
          */
         for ( DcUnearnedIncomeCargo dcUnearnedIncomeCargo1 : dcUnearnedIncomeCargoLstForIndv )
         {
            dcUnearnedIncomeCargo = (DcUnearnedIncomeCargo)dcUnearnedIncomeCargo1;

            String unearnedIncomeTypeCd = dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd();

            String unearnedIncomeSubTypeCd = dcUnearnedIncomeCargo.getIncomeSubtypeCd();

            long incomeSeqNum = dcUnearnedIncomeCargo.getUnearnedSeqNum();

           EnumTypes.EnumIncomeGroup enumIncomeGroup = EnumTypes.EnumIncomeGroup.NULL;

            DcUnearnedIncomeBudgetCargo dcUnearnedIncomeBudgetCargo = null;

            /**
             * For End dated unearned income.
             * The budget is read only when there is no final pay date or the first day of the edm is on or before it.
             */
            String unearnedIncomedesc=null;
            double expenseAmt = 0.0;
            double incomeAmt = 0.0;
            String expenseType = null;
            double abdIncomeAmt = 0.0;
            double abdExpenseAmt = 0.0;
            // When the final pay date falls before the first day of the edm month, no budget is
            // read. The income amount, the ABD amounts and the cash expenses below then stay unset
            // for this income.
            if( dcUnearnedIncomeCargo.getFinalPayDt() == null || DateComparisons.dateLTEQDateInTimestamp(DateComparisons.getFirstDayOfDate(edm),
              dcUnearnedIncomeCargo.getFinalPayDt()) )
            {
               dcUnearnedIncomeBudgetCargo = maEgDataFilter.getDcUnearnedIncomeBudgetCargo(dcUnearnedIncomeBudgetCargoLstForIndv, incomeSeqNum,dcUnearnedPayExpensesCargoLstForIndv,edm,personNameMap.get(indvId),caseObject);
            }

            Income unearnedIncome = new Income();

            unearnedIncome.setIncomeCategory(EnumTypes.EnumIncomeCategory.UN);/* Unearned Income */
            unearnedIncome.setIncomePersonID(indvId);
            unearnedIncome.setIncomeSeqNum(incomeSeqNum);
            unearnedIncome.setFinalIncomePayDate(DateComparisons.getDate(dcUnearnedIncomeCargo.getFinalPayDt()));
            unearnedIncome.setMonthlyObligationAmount(dcUnearnedIncomeCargo.getMonthAmt());
            unearnedIncome.setNoOfChildrenOutsideHousehold(dcUnearnedIncomeCargo.getChildrenOutsideHhNum());
            unearnedIncome.setVclCode(EnumTypes.EnumVCLCode.V120);

            // Only 'Y' sets taxable; any other value leaves the flag untouched.
            if( dcUnearnedIncomeCargo.getIncomeTaxableSw() != '\0' && 'Y' == dcUnearnedIncomeCargo.getIncomeTaxableSw() )
            {
                unearnedIncome.setTaxable(true);
            }
            if( dcUnearnedIncomeCargo.getIncExclIndPropSw() != '\0' && dcUnearnedIncomeCargo.getIncExclIndPropSw() == 'Y' )
            {
               unearnedIncome.setExcludedIndianProperty(true);
            }
            else
            {
               unearnedIncome.setExcludedIndianProperty(false);

            }
            if( dcUnearnedIncomeCargo.getEffBeginDt() != null )
            {
               unearnedIncome.setDateOfIncome(DateComparisons.getDate(dcUnearnedIncomeCargo.getEffBeginDt()));
            }
            if( dcUnearnedIncomeCargo.getPaymentFrequencyCd() != null )
            {
               // Enum valueOf throws IllegalArgumentException for a code that is not a constant
               // name, which aborts the whole load. The type codes are trimmed first, but the
               // frequency and native source codes are not.
               unearnedIncome.setFrequency(EnumTypes.EnumFrequencyType.valueOf(dcUnearnedIncomeCargo.getPaymentFrequencyCd()));
            }
            if( unearnedIncomeTypeCd != null )
            {
               // The trimmed code is reused by the calendar-year query, the type checks and the
               // child support incomes below.
               unearnedIncomeTypeCd = unearnedIncomeTypeCd.trim();
               unearnedIncome.setIncomeType(EnumTypes.EnumIncomeType.valueOf(unearnedIncomeTypeCd));
            }

            if( unearnedIncomeSubTypeCd != null )
            {
               unearnedIncomeSubTypeCd = unearnedIncomeSubTypeCd.trim();
               unearnedIncome.setIncomeSubType(EnumTypes.EnumIncomeSubType.valueOf(unearnedIncomeSubTypeCd));
            }
            if( dcUnearnedIncomeCargo.getNativeSourceCd() != null )
            {
               unearnedIncome.setNativeAmericanSource(EnumTypes.EnumNativeAmericanSource.valueOf(dcUnearnedIncomeCargo.getNativeSourceCd()));
            }
            unearnedIncome.setMedicaidCountableIncomeAmount(dcUnearnedIncomeCargo.getMedicaidCountableAmt());

            if( dcUnearnedIncomeBudgetCargo != null )
            {
               // "P0" is tested before isRetroMonth, so that code always takes the ACA amount. A
               // null code adds both parts, e.g. ACA 300.0 and retro 200.0 give 500.0. Any other
               // code that is not a retro month leaves the income amount unset.
               if( "P0".equalsIgnoreCase(priorMaCode) )
               {
                  unearnedIncome.setIncomeAmount(dcUnearnedIncomeBudgetCargo.getAcaBudgetAmt());
               }
               else if( isRetroMonth(priorMaCode) )
               {
                  unearnedIncome.setIncomeAmount(dcUnearnedIncomeBudgetCargo.getRetroBudgetAmt());
               }
               else if( null == priorMaCode )
               {
                  unearnedIncome.setIncomeAmount(dcUnearnedIncomeBudgetCargo.getAcaBudgetAmt() + dcUnearnedIncomeBudgetCargo.getRetroBudgetAmt());
               }
            }

            if( dcUnearnedIncomeBudgetCargo != null )
            {
               // The ABD amounts come from the same budget row whatever the prior Medicaid code.
               unearnedIncome.setAbdIncomeAmount(dcUnearnedIncomeBudgetCargo.getAbdBudgetAmt());
               unearnedIncome.setAbdExpenseAmount(dcUnearnedIncomeBudgetCargo.getAbdIncomeExpenses());
            }
            unearnedIncome.setAmountPassedToDependent(dcUnearnedIncomeCargo.getPassedOnAmt());

            /**
             * Calculates the Income History
             */
            double totalIncomeReceivedInTheCalendarYear = 0.0;

            double totalIncomeReceivedPriorToEdm = 0.0;

            double incomeReceivedAsGiftsInCalendarYearOfEdm = 0.0;

            // The type code passed here is the trimmed one from above; a null type code is passed
            // as null.
            DcUnearnedIncomeBudgetCargo[] budgetCargoForCalYrArr = maEgDataReader.getDcUnearnedIncomeBudgetForAllIncomeInCalendarYear (indvId,edm, unearnedIncomeTypeCd);

            if ( budgetCargoForCalYrArr != null && budgetCargoForCalYrArr.length > 0 )
            {
               for ( DcUnearnedIncomeBudgetCargo budgetCargo : budgetCargoForCalYrArr )
               {
                  // The current month's priorMaCode decides retro versus ACA for every budget in
                  // the year. Only budgets beginning strictly before edm count as prior. With
                  // 100.0 budgeted for each of January, February and March and edm in March, the
                  // year total is 300.0 and the prior total is 200.0.
                  if( isRetroMonth(priorMaCode) )
                  {
                     totalIncomeReceivedInTheCalendarYear += budgetCargo.getRetroBudgetAmt();

                     if( EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesLessThan(budgetCargo.getBudgetBeginDt(), edm)) )
                     {
                        totalIncomeReceivedPriorToEdm += budgetCargo.getRetroBudgetAmt();
                     }
                  }
                  else
                  {
                     totalIncomeReceivedInTheCalendarYear += budgetCargo.getAcaBudgetAmt();

                     if( EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesLessThan(budgetCargo.getBudgetBeginDt(), edm)) )
                     {
                        totalIncomeReceivedPriorToEdm += budgetCargo.getAcaBudgetAmt();
                     }

                  }
               }
            }

            // Cleared so that a non-gift income never reads this array in the gift loop.
            budgetCargoForCalYrArr = null;
            if ( "GI".equalsIgnoreCase(unearnedIncomeTypeCd) )
            {
                /**
                  * Gift income for calendar year of edm.
                  */
                  budgetCargoForCalYrArr = maEgDataReader.getDcUnearnedIncomeBudgetForGiftInCalendarYear(indvId,edm);


               if ( budgetCargoForCalYrArr != null && budgetCargoForCalYrArr.length > 0 )
               {
                  for ( DcUnearnedIncomeBudgetCargo budgetCargo : budgetCargoForCalYrArr )
                  {
                     // Unlike the yearly totals, each gift budget uses the prior Medicaid code of
                     // its own begin month. Only the first returned row is read, and a budget with
                     // no row or with a null code adds nothing. One query runs per gift budget.
                     DcCaseProgramIndvCargo[] priorMedicaidCodeArr = maEgDataReader.getCaseProgramIndvReqForMAForIndvId(indvId,budgetCargo.getBudgetBeginDt(),caseNum);

                     if ( priorMedicaidCodeArr != null && priorMedicaidCodeArr.length > 0 )
                     {

                        String priorMedicaidCode = priorMedicaidCodeArr[0].getPriorMedicaidCd();
                        if ( priorMedicaidCode != null)
                        {
                           EDBCLogger.debug(""+"Unearned Income Gifts#Prior Medicaid Code : "+ priorMedicaidCode);
                           /**
                            * Based on the Prior Medicaid Code Budget amount will be added.
                            */
                           if( isRetroMonth(priorMedicaidCode) )
                           {

                              incomeReceivedAsGiftsInCalendarYearOfEdm += budgetCargo.getRetroBudgetAmt();
                           }
                           else
                           {
                              incomeReceivedAsGiftsInCalendarYearOfEdm += budgetCargo.getAcaBudgetAmt();
                           }
                        }

                     }

                  }

               }

            }
            unearnedIncome.setTotalIncomeReceivedInTheCalendarYear( totalIncomeReceivedInTheCalendarYear );
            unearnedIncome.setTotalIncomeReceivedPriorToEdm( totalIncomeReceivedPriorToEdm );
            unearnedIncome.setIncomeReceivedAsGiftsInCalendarYearOfEdm( incomeReceivedAsGiftsInCalendarYearOfEdm );
            String incomeDetailRef=null;
            String incomeGroup;

            // Resource income types IPRI, IGRI and IBRI take their description from
            // RESOURCEINCOMETYPE and their expense from pay-expense rows. All other types use
            // UNEARNEDINCOMETYPE and the budget's cash expenses, which stay 0.0 when no budget was
            // read.
            if( !"IPRI".equalsIgnoreCase(unearnedIncomeTypeCd) && !"IGRI".equalsIgnoreCase(unearnedIncomeTypeCd)
               && !"IBRI".equalsIgnoreCase(unearnedIncomeTypeCd) )
            {
               unearnedIncomedesc =  ReferenceTableManager.getValueByColumn(true, "UNEARNEDINCOMETYPE" ,unearnedIncomeTypeCd, "DESCRIPTION");
               if( dcUnearnedIncomeBudgetCargo != null )
               {
                  expenseAmt = dcUnearnedIncomeBudgetCargo.getCashIncomeExpenses();
               }
            }
            else
            {
               unearnedIncomedesc =  ReferenceTableManager.getValueByColumn(true, "RESOURCEINCOMETYPE" ,unearnedIncomeTypeCd, "DESCRIPTION");

               expenseAmt = 0.0;
               if(dcUnearnedPayExpensesCargoLstForIndv != null && dcUnearnedPayExpensesCargoLstForIndv.size()>0)
               {
                    String sPaymentExpenseTypeCd = "empty";

                    String sTypeCd = null;

                    ArrayList <IncomePayExpense> incomePayExpenseList = new ArrayList<>();
                    DcUnearnedPayExpensesCargo expensesCargo ;
                    if ( dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd() != null )
                    {
                       sTypeCd = dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd().toLowerCase().trim();
                    }
                    else
                    {
                       sTypeCd = "empty";
                    }
                    // Expenses are summed up to and including the first verifiable payment of this income
                    for (Iterator iterator = dcUnearnedPayExpensesCargoLstForIndv.iterator(); iterator.hasNext();)
                    {
                  	  expensesCargo = (DcUnearnedPayExpensesCargo)iterator.next();

                  	  // "E" rows are summed for every income of the individual, not only for rows
                  	  // carrying this income's sequence number.
                  	  if("E".equalsIgnoreCase(expensesCargo.getTypeCd()))
                  	  {

                  		  // The expense type comes from the first "E" row met, whatever its date.
                  		  // It is later passed to EnumIncomeExpenseType.valueOf, which throws for
                  		  // a code that is not a constant name.
                  		  if(expenseType==null)
                  		  {
                  			 expenseType = expensesCargo.getPaymentExpenseTypeCd();
                  		  }

                  		  java.sql.Date date1 = new java.sql.Date(edm.getTime());
                  		  java.sql.Date date2 = new java.sql.Date(DateComparisons.getFirstDayOfDate(expensesCargo.getPaymentExpenseDt()).getTime());
                  		  // Both dates are compared to the millisecond. An expense counts only
                  		  // when edm holds exactly the first-of-month instant that
                  		  // getFirstDayOfDate returns for the payment date, so an edm with a time
                  		  // part or a mid-month day matches nothing.
                  		  if(date1.compareTo(date2)==0)
                  		  {
                  			  expenseAmt = expenseAmt + expensesCargo.getPaymentExpenseAmt();
                  		  }


                  	  }



                  	  // Only the first payment of this income that is verifiable for the edm and
                  	  // coded "UN" or "CV" is taken. The break ends the whole scan, including the
                  	  // "E" summing for later rows.
                  	  if(dcUnearnedIncomeCargo.getUnearnedSeqNum() == expensesCargo.getUnearnedSeqNum() && checkifValidVerifUnearnedPerEdm(dcUnearnedIncomeCargoLstForIndv,expensesCargo,edm))
                  	  {

                  		  if(null != expensesCargo.getPaymentExpenseVrfCd() && ( "UN".equals(expensesCargo.getPaymentExpenseVrfCd()) || "CV".equals(expensesCargo.getPaymentExpenseVrfCd())))
                  		  {
                  			  IncomePayExpense incomePayExpense = new IncomePayExpense();
                  			   incomePayExpense.setIncomePayExpenseIndvId(expensesCargo.getIndvId());
                  			   if ( expensesCargo.getPaymentExpenseVrfCd() != null )
                                {
                  			   incomePayExpense.setIncomePayExpenseVrfCd(expensesCargo.getPaymentExpenseVrfCd());
                                }
                  			   if(expensesCargo.getTypeCd()!= null)
                                {
                                   // The pay-expense reference uses the expense row's type code,
                                   // trimmed but not lowercased, unlike the income reference,
                                   // which is built from the lowercased income type.
                                   sTypeCd = expensesCargo.getTypeCd().trim();
                                }
                                  else
                               {
                     	                   sTypeCd = "empty";
                               }
                                  String incomePayExpenseDetailRef = null;
                                  incomePayExpenseDetailRef = createIncomePayExpenseDetailRef(sTypeCd,
                     	                                                         expensesCargo.getUnearnedSeqNum(),expensesCargo.getPayExpSeqNum(),
                     	                                                         "UN",sPaymentExpenseTypeCd);

                  			   if ( incomePayExpenseDetailRef != null )
                  			   {
                  			      incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);
                  			   }
                  			   if(dcUnearnedIncomeCargo.getEffBeginDt() != null)
                  			   {
                  				   incomePayExpense.setIncomeEffBeginDt(new Date(dcUnearnedIncomeCargo.getEffBeginDt().getTime()));
                  			   }

                  			   if(  dcUnearnedIncomeCargo.getEffEndDt() != null )
                  			   {
                  				   incomePayExpense.setEffectiveEndDt(new Date(dcUnearnedIncomeCargo.getEffEndDt().getTime()));
                  			   }
                  			   if(  dcUnearnedIncomeCargo.getTimelySw() != '\0' )
                  			   {
                                     if(dcUnearnedIncomeCargo.getTimelySw() == 'Y')
                                     {
                  					 incomePayExpense.setTimelySw(true);
                				         }
                                     else
                                     {
                  						 incomePayExpense.setTimelySw(false);
                                     }
                  			   }
                  			   if(  dcUnearnedIncomeCargo.getVerfReceivedDt() != null )
                  			   {
                  				   incomePayExpense.setIncomeVerfReceivedDt(new Date(dcUnearnedIncomeCargo.getVerfReceivedDt().getTime()));
                                }
                  			   if(  dcUnearnedIncomeCargo.getReportDt() != null )
                  			   {
                  				   incomePayExpense.setIncomePayExpenseReportDt(new Date(dcUnearnedIncomeCargo.getReportDt().getTime()));
                                }
                  			    if(  dcUnearnedIncomeCargo.getDiscoveryDt() != null )
                  			    {
                  				   incomePayExpense.setIncomePayExpenseDiscoveryDt(new Date(dcUnearnedIncomeCargo.getDiscoveryDt().getTime()));
                                }
                  			   // This replaces the id taken from the expense row, so the income
                  			   // owner's id is what remains.
                  			   incomePayExpense.setIncomePayExpenseIndvId(indvId);
                                   incomePayExpense.setIncomePayExpenseTypeCd("income");

							 incomePayExpense.setPaymentAmount(expensesCargo.getPaymentExpenseAmt());
	                         incomePayExpense.setPaymentDate(expensesCargo.getPaymentExpenseDt());

	                         incomePayExpense.setVclCode(EnumTypes.EnumVCLCode.V120);

                  			   incomePayExpenseList.add(incomePayExpense);
                  			   break;
                  		  }

                  		  }
                    }
               }

               // Setting IP here keeps resource incomes out of the CATEGORY lookup below.
               enumIncomeGroup = EnumTypes.EnumIncomeGroup.IP;

               unearnedIncome.setResSeqNum(dcUnearnedIncomeCargo.getResourceSeqNum());
               if(null != expenseType)
               {
                  unearnedIncome.setIncomeExpenseType(EnumTypes.EnumIncomeExpenseType.valueOf(expenseType));
               }
               unearnedIncome.setIncomeResource(this.getIncomeResources(dcUnearnedIncomeCargo));
            }

            if( dcUnearnedIncomeCargo.getIncomeSrc() != null )
            {
               // The description text is "name|description|source". It prefers getIncomeSrc over
               // getUnearnedSource and keeps the trailing separator when neither exists.
               unearnedIncome.setIncomeDescText(getPersonName(personNameMap.get(Long.valueOf(indvId))) + "|" + unearnedIncomedesc + "|" + dcUnearnedIncomeCargo.getIncomeSrc());
            }
            else if( dcUnearnedIncomeCargo.getUnearnedSource() != null )
            {
               unearnedIncome.setIncomeDescText(getPersonName(personNameMap.get(Long.valueOf(indvId))) + "|" + unearnedIncomedesc + "|" + dcUnearnedIncomeCargo.getUnearnedSource());
            }
            else
            {
               unearnedIncome.setIncomeDescText(getPersonName(personNameMap.get(Long.valueOf(indvId))) + "|" + unearnedIncomedesc + "|");

            }

            // Only incomes with no group yet look up the reference CATEGORY. T1 maps to UI1, T2
            // maps to UI2, and any other value leaves the group NULL.
            if (EnumTypes.EnumIncomeGroup.NULL.equals(enumIncomeGroup)){
            incomeGroup = ReferenceTableManager.getValueByColumn(true, "UNEARNEDINCOMETYPE" ,unearnedIncomeTypeCd, "CATEGORY");

            // Because && binds tighter than ||, an "OT" frequency enters this block for any income
            // type, while "IR" enters it only for NA, NAPC and LS.
            if((("NA".equalsIgnoreCase(unearnedIncomeTypeCd))||("NAPC".equalsIgnoreCase(unearnedIncomeTypeCd))||("LS".equalsIgnoreCase(unearnedIncomeTypeCd))) &&("IR".equalsIgnoreCase(dcUnearnedIncomeCargo.getPaymentFrequencyCd())) || "OT".equalsIgnoreCase(dcUnearnedIncomeCargo.getPaymentFrequencyCd()))
              {
               if(  dcUnearnedIncomeCargo.getUnearnedVerfCd() != null )
               {
                  unearnedIncome.setIncomeVrfCd(dcUnearnedIncomeCargo.getUnearnedVerfCd());
               }
               if(null != dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd() && (dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd().equals("UN") || dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd().equals("CV")))
               {
                    unearnedIncome.setUnverifiedUnearnedIncome(true);
               }
               if(  dcUnearnedIncomeCargo.getVerfReceivedDt() != null )
               {
                  unearnedIncome.setIncomeVerfReceivedDt(new Date(dcUnearnedIncomeCargo.getVerfReceivedDt().getTime()));
               }

               String sTypeCd = null;
               if ( dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd() != null )
               {
                  sTypeCd = dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd().toLowerCase().trim();
               }
               else
               {
                  sTypeCd = "empty";
               }
               incomeDetailRef = null;
               incomeDetailRef = createIncomeDetailRef(sTypeCd,dcUnearnedIncomeCargo.getUnearnedSeqNum(),"UN");
               if ( incomeDetailRef != null )
               {
                  unearnedIncome.setIncomeDetailRef(incomeDetailRef);
               }
            }

            if(incomeGroup!=null)
            {
                if ("T1".equalsIgnoreCase(incomeGroup.trim()))
                {
                  enumIncomeGroup = EnumTypes.EnumIncomeGroup.UI1;
                  if(  dcUnearnedIncomeCargo.getUnearnedVerfCd() != null )
                  {
                     unearnedIncome.setIncomeVrfCd(dcUnearnedIncomeCargo.getUnearnedVerfCd());
                  }
                  if(  dcUnearnedIncomeCargo.getVerfReceivedDt() != null )
                  {
                     unearnedIncome.setIncomeVerfReceivedDt(new Date(dcUnearnedIncomeCargo.getVerfReceivedDt().getTime()));
                  }
                  if(null != dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd() && (dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd().equals("UN") || dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd().equals("CV")))
                  {
                     unearnedIncome.setUnverifiedUnearnedIncome(true);
                  }

                  checkIfIncomeUnverifiedUnearnedT1(dcUnearnedIncomeCargoLstForIndv,edm,unearnedIncome);

                  String sTypeCd = null;
                  if ( dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd() != null )
                  {
                     sTypeCd = dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd().toLowerCase().trim();
                  }
                  else
                  {
                     sTypeCd = "empty";
                  }
                  incomeDetailRef = null;

                  incomeDetailRef = createIncomeDetailRef(sTypeCd,dcUnearnedIncomeCargo.getUnearnedSeqNum(),"UN");
                  if ( incomeDetailRef != null )
                  {
                     unearnedIncome.setIncomeDetailRef(incomeDetailRef);
                  }
                }
                else if ("T2".equalsIgnoreCase(incomeGroup.trim()))
                {
                  enumIncomeGroup = EnumTypes.EnumIncomeGroup.UI2;

                  if(dcUnearnedPayExpensesCargoLstForIndv != null && dcUnearnedPayExpensesCargoLstForIndv.size()>0)
                  {
                     String sPaymentExpenseTypeCd = "empty";

                     String sTypeCd = null;
                     ArrayList <IncomePayExpense> incomePayExpenseList = new ArrayList<>();

                     for (DcUnearnedPayExpensesCargo expensesCargo : dcUnearnedPayExpensesCargoLstForIndv)
                     {
                        // As in the resource branch, at most one payment goes into the list: the
                        // first of this income that is verifiable for the edm and coded "CV" or
                        // "UN".
                        if(dcUnearnedIncomeCargo.getUnearnedSeqNum() == expensesCargo.getUnearnedSeqNum() && checkifValidVerifUnearnedPerEdm(dcUnearnedIncomeCargoLstForIndv,expensesCargo,edm))
                        {

                           if(null != expensesCargo.getPaymentExpenseVrfCd() && ("CV".equals(expensesCargo.getPaymentExpenseVrfCd()) || "UN".equals(expensesCargo.getPaymentExpenseVrfCd())))
                           {
                              IncomePayExpense incomePayExpense = new IncomePayExpense();
                              incomePayExpense.setIncomePayExpenseIndvId(expensesCargo.getIndvId());
                              if ( expensesCargo.getPaymentExpenseVrfCd() != null )
                              {
                                 incomePayExpense.setIncomePayExpenseVrfCd(expensesCargo.getPaymentExpenseVrfCd());
                              }
                              if ( expensesCargo.getTypeCd() != null )
                              {
                                 sTypeCd = expensesCargo.getTypeCd().trim();
                              }
                              else
                              {
                                 sTypeCd = "empty";
                              }
                              String incomePayExpenseDetailRef = null;
                              incomePayExpenseDetailRef = createIncomePayExpenseDetailRef(
                                 sTypeCd,
                                 expensesCargo.getUnearnedSeqNum(),
                                 expensesCargo.getPayExpSeqNum(),
                                 "UN",
                                 sPaymentExpenseTypeCd);

                              if ( incomePayExpenseDetailRef != null )
                              {
                                 incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);
                              }
                              if (  dcUnearnedIncomeCargo.getEffBeginDt() != null )
                              {
                                 incomePayExpense.setIncomeEffBeginDt(new Date(dcUnearnedIncomeCargo.getEffBeginDt().getTime()));
                              }

                              if (  dcUnearnedIncomeCargo.getEffEndDt() != null )
                              {
                                 incomePayExpense.setEffectiveEndDt(new Date(dcUnearnedIncomeCargo.getEffEndDt().getTime()));
                              }
                              if (  dcUnearnedIncomeCargo.getTimelySw() != '\0' )
                              {
                                 if (dcUnearnedIncomeCargo.getTimelySw() == 'Y')
                                 {
                                    incomePayExpense.setTimelySw(true);
                                 }
                                 else
                                 {
                                    incomePayExpense.setTimelySw(false);
                                 }
                              }
                              if (  dcUnearnedIncomeCargo.getVerfReceivedDt() != null )
                              {
                                 incomePayExpense.setIncomeVerfReceivedDt(new Date(dcUnearnedIncomeCargo.getVerfReceivedDt().getTime()));
                              }
                              if (  dcUnearnedIncomeCargo.getReportDt() != null )
                              {
                                 incomePayExpense.setIncomePayExpenseReportDt(new Date(dcUnearnedIncomeCargo.getReportDt().getTime()));
                              }
                              if (  dcUnearnedIncomeCargo.getDiscoveryDt() != null )
                              {
                                 incomePayExpense.setIncomePayExpenseDiscoveryDt(new Date(dcUnearnedIncomeCargo.getDiscoveryDt().getTime()));
                              }
                              if(  dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd() !=  null )
                              {
                                 incomePayExpense.setIncomeTypeCd(dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd());
                              }

                              incomePayExpense.setIncomePayExpenseIndvId(indvId);
                              incomePayExpense.setIncomePayExpenseTypeCd("income");
                              // The amount is boxed; a null amount leaves the payment amount unset
                              // instead of failing.
                              if( null != expensesCargo.getPaymentExpenseAmt())
                              {
                                incomePayExpense.setPaymentAmount(expensesCargo.getPaymentExpenseAmt());
                              }
                              incomePayExpense.setPaymentDate(expensesCargo.getPaymentExpenseDt());
                              incomePayExpense.setVclCode(EnumTypes.EnumVCLCode.V120);


                              incomePayExpenseList.add(incomePayExpense);
                              break;
                            }
                          }
                     }
                     // The list is attached even when it is empty, as long as the individual had
                     // pay-expense rows.
                     unearnedIncome.setIncomePayExpenseList(incomePayExpenseList);
                  }
                  if( null != dcUnearnedIncomeCargo.getAvgcalculationCd())
                  {
                    unearnedIncome.setAverageCalculationMethod(EnumTypes.EnumAverageCalculationMethod.valueOf(dcUnearnedIncomeCargo.getAvgcalculationCd()));
                    EDBCLogger.debug("Unearned Income : AVG cal mode ----- " + unearnedIncome.getAverageCalculationMethod());

                  }
                }
            }
            }

            /* Child Support */
            if ( "CSA".equalsIgnoreCase(unearnedIncomeTypeCd) || "CSC".equalsIgnoreCase(unearnedIncomeTypeCd) || "CSLS".equalsIgnoreCase(unearnedIncomeTypeCd))
            {
              if ( dcUnearnedIncomeCargo.getPaymentPassedOnSw() == 'Y')
              {
                 unearnedIncome.setPayPassedToChildren(true);
              }

            	// CSI replaces any group set above. It is also the group given to the child
            	// incomes and to any VA dependent income created below.
            	enumIncomeGroup = EnumTypes.EnumIncomeGroup.CSI;

            	DcUnearnedChildSupportCargo[] dcUnearnedChildSupportCargos = maEgDataReader.getDcUnearnedChildSupportCargoForSeqNumAndEdm(incomeSeqNum,edm,indvId);

            	if ( dcUnearnedChildSupportCargos != null && dcUnearnedChildSupportCargos.length > 0 )
                 {

                    // The household count is the number of support rows, including children not
                    // found in PersonLst.
                    unearnedIncome.setNoOfChildrenInHousehold(dcUnearnedChildSupportCargos.length);

                    Income dependentChildIncome = null;

            	     // Every matching person gets a zero-amount income and there is no break, so a
            	     // child listed twice in PersonLst gets two. The income is appended to the
            	     // person's list, which is created when null.
            	     for (DcUnearnedChildSupportCargo cargo : dcUnearnedChildSupportCargos)
                     {

                        for (Person personData : PersonLst)
                        {
                           if( personData.getPersonID() == cargo.getChildIndvId())
                           {
                              personData.setChildSupoortDependent(true);

                              dependentChildIncome = new Income();

                              dependentChildIncome.setIncomePersonID(cargo.getChildIndvId());
                              dependentChildIncome.setIncomeCategory(EnumTypes.EnumIncomeCategory.UN);
                              dependentChildIncome.setIncomeType(EnumTypes.EnumIncomeType.valueOf(unearnedIncomeTypeCd));
                              dependentChildIncome.setIncomeAmount(0.0);
                              // The child income's sequence number is the support row's history
                              // sequence, not the parent income's.
                              dependentChildIncome.setIncomeSeqNum(cargo.getHistorySeq());
                              dependentChildIncome.setFrequency(unearnedIncome.getFrequency());

                              dependentChildIncome.setIncomeGroup(enumIncomeGroup);

                              if ( unearnedIncome.isPayPassedToChildren() )
                              {
                                 dependentChildIncome.setPayPassedToChildren(true);
                              }

                              dependentChildIncome.setMonthlyObligationAmount(unearnedIncome.getMonthlyObligationAmount());
                              // This copies the final pay date converted at the start. The later
                              // reset of the parent's final pay date does not reach the child
                              // income.
                              dependentChildIncome.setFinalIncomePayDate(unearnedIncome.getFinalIncomePayDate());

                              dependentChildIncome.setIncomeDescText(getPersonName(personNameMap.get(Long.valueOf(cargo.getChildIndvId())))+"|"+unearnedIncomedesc);
                              dependentChildIncome.setTempIncomeAmount(dependentChildIncome.getIncomeAmount());
                              if(personData.getIncomeList()!=null)
                              {
                                 personData.getIncomeList().add(dependentChildIncome);
                              }
                              else
                              {
                                 ArrayList<Income> incomeLstForIndv = new ArrayList<>();
                                 incomeLstForIndv.add(dependentChildIncome);
                                 personData.setIncomeList(incomeLstForIndv);

                              }
                           }
                        }
                     }
                  }
            	}

            	// '\0' means unset; any value other than 'Y' or 'N' also leaves the field unset.
            	if( '\0' != dcUnearnedIncomeCargo.getPaymentOnBehalfSw())
            	{
            		if(  'Y' == dcUnearnedIncomeCargo.getPaymentOnBehalfSw() )
            		{
            			unearnedIncome.setPaymentOnBehalfOfDependentOutsideHome(EnumTypes.EnumYesNo.Y);
            		}
            		else if(  'N' == dcUnearnedIncomeCargo.getPaymentOnBehalfSw() )
            		{
            			unearnedIncome.setPaymentOnBehalfOfDependentOutsideHome(EnumTypes.EnumYesNo.N);
            		}
            	}

            	if(  dcUnearnedIncomeCargo.getMaprForVaCd() != null )
              {
            		unearnedIncome.setMaxAnnualPaymentRate(EnumTypes.EnumMaxAnnualPaymentRate.valueOf(dcUnearnedIncomeCargo.getMaprForVaCd()));
              }

            	/**
            	 * VAP ---- Veterans Administration Payment, added to the first matching dependent
            	 */
                if(dcUnearnedIncomeCargo.getDependentIndvId()!= null && dcUnearnedIncomeCargo.getDependentIndvId() > 0 )
                {

                   // Only the first person whose id matches the dependent gets the VA income. It
                   // carries whatever group the parent has at this point, which is CSI for child
                   // support types.
                   for (Person personData : PersonLst)
                   {
                      if(personData.getPersonID()==dcUnearnedIncomeCargo.getDependentIndvId().longValue())
                      {
                         personData.setVaDependent(true);
                       Income vapIncome = new Income();
                       vapIncome.setIncomePersonID(dcUnearnedIncomeCargo.getDependentIndvId());
                       vapIncome.setIncomeAmount(0.0);
                       vapIncome.setIncomeCategory(EnumTypes.EnumIncomeCategory.valueOf("UN"));
                       vapIncome.setIncomeType(EnumTypes.EnumIncomeType.VAP);
                       vapIncome.setIncomeSeqNum(incomeSeqNum);
                       vapIncome.setFrequency(unearnedIncome.getFrequency());
                       vapIncome.setIncomeGroup(enumIncomeGroup);
                       vapIncome.setFinalIncomePayDate(unearnedIncome.getFinalIncomePayDate());

                       vapIncome.setIncomeDescText(getPersonName(personNameMap.get(dcUnearnedIncomeCargo.getDependentIndvId()))+"|"+unearnedIncomedesc);
                       vapIncome.setTempIncomeAmount(vapIncome.getIncomeAmount());

                          if(personData.getIncomeList()!=null)
                          {
                             personData.getIncomeList().add(vapIncome);
                          }
                          else
                          {
                             ArrayList<Income> incomeLstForIndv = new ArrayList<>();
                             incomeLstForIndv.add(vapIncome);
                             personData.setIncomeList(incomeLstForIndv);

                          }
                          break;
                      }
                   }


               }
              // A void switch of 'Y' marks the income exempt; any other value clears the flag.
              if ( dcUnearnedIncomeCargo.getVoidSw() == 'Y')
            {
                unearnedIncome.setExemptIncome(true);
            }
            else
            {
                unearnedIncome.setExemptIncome(false);
            }
        	  // From here the income's own fields are set again, and these values take precedence
        	  // over the branch-specific values set above.
        	  unearnedIncome.setIncomeCategory(EnumTypes.EnumIncomeCategory.UN);
             if( dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd() != null )
             {
                // The type is set again from the untrimmed code, which must match an
                // EnumIncomeType name exactly.
                unearnedIncome.setIncomeType(EnumTypes.EnumIncomeType.valueOf(dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd()));
             }
             if( dcUnearnedIncomeCargo.getEffBeginDt() != null )
             {
                unearnedIncome.setIncomeEffBeginDt(new Date(dcUnearnedIncomeCargo.getEffBeginDt().getTime()));
             }
             if( dcUnearnedIncomeCargo.getEffEndDt() != null )
             {
                unearnedIncome.setEffectiveEndDt(new Date(dcUnearnedIncomeCargo.getEffEndDt().getTime()));
             }
             if( dcUnearnedIncomeCargo.getVerfReceivedDt() != null )
             {
                unearnedIncome.setIncomeVerfReceivedDt(new Date(dcUnearnedIncomeCargo.getVerfReceivedDt().getTime()));
             }
             if( dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd() != null )
             {
                // When present, this code replaces any getUnearnedVerfCd value set in the T1 or
                // one-time branches.
                unearnedIncome.setIncomeVrfCd(dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd());
             }
             if(null != dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd() && (dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd().equals("UN") || dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd().equals("CV")))
             {
                  unearnedIncome.setUnverifiedUnearnedIncome(true);
             }
         String sTypeCd = null;
        if ( dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd() != null )
        {
          sTypeCd = dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd().toLowerCase().trim();
        }
        else
        {
                  sTypeCd = "empty";
        }
        incomeDetailRef = null;

            // Every income gets this reference, built from the lowercased type code or "empty".
            // When not null, it replaces any reference built above.
            incomeDetailRef = createIncomeDetailRef(sTypeCd,dcUnearnedIncomeCargo.getUnearnedSeqNum(),"UN");
                if ( incomeDetailRef != null )
        {
               unearnedIncome.setIncomeDetailRef(incomeDetailRef);
        }

            if( dcUnearnedIncomeCargo.getFinalPayDt() != null )
             {
                // Replaces the converted date set at the start with one built from the raw
                // timestamp; dependent incomes keep the earlier value.
                unearnedIncome.setFinalIncomePayDate(new Date(dcUnearnedIncomeCargo.getFinalPayDt().getTime()));
             }

            if( null != dcUnearnedIncomeCargo.getAvgcalculationCd())
            {
              unearnedIncome.setAverageCalculationMethod(EnumTypes.EnumAverageCalculationMethod.valueOf(dcUnearnedIncomeCargo.getAvgcalculationCd()));
              EDBCLogger.debug("Unearned Income : AVG cal mode ----- " + unearnedIncome.getAverageCalculationMethod());
            }
            EDBCLogger.debug("Unearned Income : KK----- " + unearnedIncome.getIncomeVrfCd() +unearnedIncome.isUnverifiedUnearnedIncome());
            unearnedIncome.setIncomeGroup(enumIncomeGroup);
            unearnedIncome.setExpenseAmount(expenseAmt);
            // The temp amounts copy the final amounts, so these lines must stay after every
            // setIncomeAmount and setExpenseAmount call.
            unearnedIncome.setTempIncomeAmount(unearnedIncome.getIncomeAmount());
     	    unearnedIncome.setTempExpenseAmount(unearnedIncome.getExpenseAmount());
            incomeList.add(unearnedIncome);
         }
      }

      EDBCLogger.debug("Exiting MAEgDataBO#loadUnearnedIncome for Indv Id : " + person.getPersonID() + " Edm : " + edm);
      return ;
   }//end of loadUnearnedIncome
}
